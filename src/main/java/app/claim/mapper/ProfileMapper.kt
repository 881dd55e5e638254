package app.claim.mapper

/**
 * Profile mapper provided by the DI graph. Profiles are mapped by [AuthMapper.toProfile]; nothing
 * calls a member of this one.
 */
class ProfileMapper
