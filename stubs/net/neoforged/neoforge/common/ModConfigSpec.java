// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ModConfigSpec {
    public final Map<String, ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(Map<String, ConfigValue<?>> values) {
        this.values = values;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Reads the file's values (NightConfig, as the host does) and writes back any missing key.
    public void load(Path file) throws java.io.IOException {
        java.nio.file.Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().build()) {
            config.load();
            for (ConfigValue<?> v : values.values()) {
                Object stored = config.get(v.path);
                if (stored == null) {
                    config.set(v.path, v.get());
                    if (v.comment != null) config.setComment(v.path, v.comment);
                } else ((ConfigValue<Object>) v).set(stored);
            }
            config.save();
        }
        loaded = true;
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        private final List<String> path = new ArrayList<>();
        private String comment, translation;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.removeLast();
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder translation(String key) {
            this.translation = key;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            List<String> p = new ArrayList<>(path);
            p.add(name);
            BooleanValue v = new BooleanValue(String.join(".", p), comment, translation, defaultValue);
            values.put(v.path, v);
            comment = translation = null;
            return v;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        public final String path, comment;
        private T value;

        ConfigValue(String path, String comment, String translation, T defaultValue) {
            this.path = path;
            this.comment = comment;
            // The translation key is dropped here.
            this.value = defaultValue;
        }

        /**
         * Gives the default before load, whereas NeoForge throws when a value is read before its
         * config is loaded.
         */
        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, String comment, String translation, boolean defaultValue) {
            super(path, comment, translation, defaultValue);
        }
    }
}
