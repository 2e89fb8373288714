/*
 * Declares the user and group management contract: creating, reading, patching, updating and
 * deleting users and groups, plus adding or removing a user's group membership, on top of the
 * inherited GarriviaAuthRequestHandler contract; every method may throw a checked Exception.
 */
package org.garrivia.usermanager.service;

import java.util.List;

import org.garrivia.core.model.Group;
import org.garrivia.core.model.User;
import org.garrivia.iface.GarriviaAuthRequestHandler;

public interface UserManagerService  extends GarriviaAuthRequestHandler{
    User createUser(User user) throws Exception;

    Group createGroup(Group group) throws Exception;

    /**
     * The group id comes before the user id, and the result is a User rather than a Group.
     */
    User assignUserToGroup(String groupId, String userId) throws Exception;

    /**
     * Same argument order and return type as assignUserToGroup.
     */
    User unassignUserToGroup(String groupId, String userId) throws Exception;

    List<Group> getGroups() throws Exception;

    Group getGroup(String groupId) throws Exception;

    List<User> getUsers() throws Exception;

    List<Group> getGroupsAssignationsFromUser(String userId) throws Exception;

    User getUser(String userId) throws Exception;

    Group patchGroup(String groupId, Group group) throws Exception;

    Group updateGroup(String groupId, Group group) throws Exception;

    Group deleteGroup(String groupId) throws Exception;

    User patchUser(String userId, User user) throws Exception;

    User updateUser(String userId, User user) throws Exception;

    User deleteUser(String userId) throws Exception;
}
