// Stand-in host: runs the tests inside the class loader that applies the mod's mixins (MixinHost), as Launcher.main does.
package standin;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class GameLoaderSession implements LauncherSessionListener {
    private ClassLoader before;

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        before = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(MixinHost.loader(GameLoaderSession.class.getProtectionDomain().getCodeSource().getLocation()));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void launcherSessionClosed(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(before);
    }
}
