package us.zoom.proguard;

/**
 * Marker for the module service contracts; none of its callers reaches a common member.
 */
public interface IModuleService {
}
