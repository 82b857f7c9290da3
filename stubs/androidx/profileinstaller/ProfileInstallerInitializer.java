// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer: nothing to install without ART profiles.
package androidx.profileinstaller;

/**
 * Implements no Initializer.
 */
public class ProfileInstallerInitializer {
}
