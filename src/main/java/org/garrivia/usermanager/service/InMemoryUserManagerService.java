/*
 * Keeps users, groups and user-to-group memberships in three in-memory TreeMaps keyed by id, so
 * list results come back in ascending id order. Memberships are stored per user as a sorted set of
 * group ids. Lookups throw NoSuchElementException for an absent id. Most mutators look up first,
 * so a missing id fails before anything changes.
 */
package org.garrivia.usermanager.service;

import java.util.*;

import org.garrivia.core.model.Group;
import org.garrivia.core.model.User;

public class InMemoryUserManagerService implements UserManagerService {
    private final Map<String, User> users = new TreeMap<>();
    private final Map<String, Group> groups = new TreeMap<>();
    private final Map<String, Set<String>> assignations = new TreeMap<>();

    public User createUser(User user) {
        users.put(user.id(), user);
        // Re-creating an existing user id replaces the user and clears its memberships.
        assignations.put(user.id(), new TreeSet<>());
        return user;
    }

    public Group createGroup(Group group) {
        groups.put(group.id(), group);
        return group;
    }

    public User assignUserToGroup(String groupId, String userId) {
        User user = getUser(userId);
        // An unknown group throws before insertion, and re-adding an existing membership changes
        // nothing.
        assignations.get(userId).add(getGroup(groupId).id());
        return user;
    }

    public User unassignUserToGroup(String groupId, String userId) {
        User user = getUser(userId);
        // The group's existence is not checked, and removing a non-member id is a no-op.
        assignations.get(userId).remove(groupId);
        return user;
    }

    public List<Group> getGroups() {
        return List.copyOf(groups.values());
    }

    public Group getGroup(String groupId) {
        return Optional.ofNullable(groups.get(groupId)).orElseThrow();
    }

    public List<User> getUsers() {
        return List.copyOf(users.values());
    }

    public List<Group> getGroupsAssignationsFromUser(String userId) {
        return assignations.get(getUser(userId).id()).stream().map(groups::get).toList();
    }

    public User getUser(String userId) {
        return Optional.ofNullable(users.get(userId)).orElseThrow();
    }

    public Group patchGroup(String groupId, Group group) {
        // A null name keeps the stored group, so the update rewrites it unchanged.
        return updateGroup(groupId, group.name() == null ? getGroup(groupId) : group);
    }

    public Group updateGroup(String groupId, Group group) {
        return createGroup(new Group(getGroup(groupId).id(), group.name()));
    }

    public Group deleteGroup(String groupId) {
        getGroup(groupId);
        // The group id is stripped from every user's set so membership lookups never return it.
        assignations.values().forEach(groupIds -> groupIds.remove(groupId));
        return groups.remove(groupId);
    }

    public User patchUser(String userId, User user) {
        return updateUser(userId, user.name() == null ? getUser(userId) : user);
    }

    public User updateUser(String userId, User user) {
        users.put(getUser(userId).id(), new User(userId, user.name()));
        return users.get(userId);
    }

    public User deleteUser(String userId) {
        assignations.remove(getUser(userId).id());
        return users.remove(userId);
    }
}
