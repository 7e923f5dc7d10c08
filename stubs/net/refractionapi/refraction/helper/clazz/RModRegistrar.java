// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.clazz;

import java.lang.annotation.Annotation;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public final class RModRegistrar {
    private static final Map<String, Class<?>> MODS = new LinkedHashMap<>();

    public static void registerSelf(String modId) {
        MODS.put(modId, StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
    }

    public static List<Class<?>> scan(Class<? extends Annotation> annotation) {
        List<Class<?>> found = new ArrayList<>();
        for (Class<?> main : MODS.values()) {
            try {
                Path root = Path.of(main.getProtectionDomain().getCodeSource().getLocation().toURI());
                FileSystem fs = Files.isDirectory(root) ? null : FileSystems.newFileSystem(root);
                Path base = fs == null ? root : fs.getPath("/");
                try (Stream<Path> files = Files.walk(base.resolve(main.getPackageName().replace('.', '/')))) {
                    for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = base.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                        try {
                            Class<?> c = Class.forName(name.substring(0, name.length() - 6), false, main.getClassLoader());
                            if (c.isAnnotationPresent(annotation)) found.add(c);
                        } catch (LinkageError | ClassNotFoundException ignored) {
                        }
                    }
                }
                if (fs != null) fs.close();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot scan classes of " + main, e);
            }
        }
        return found;
    }
}
