package unnamed;

/**
 * Published by ProfileChangeUserInfoActivity after the profile was saved; ProfileFragment then
 * re-reads UserInfo.
 */
public final class ProfileUpdatedEvent {
}
