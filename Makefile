build:
	javac -d target $$(find src -name '*.java')
