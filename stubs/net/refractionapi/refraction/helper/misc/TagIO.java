// Stand-in for the Refraction API, which is not served here: only what ffpackage calls.
package net.refractionapi.refraction.helper.misc;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

// Reads and writes named compound tags as <directory>/<name>.dat files.
public class TagIO {
    private final Path directory;

    public TagIO(String directory) {
        this.directory = Path.of(directory);
    }

    public CompoundTag load(String name) {
        Path file = directory.resolve(name + ".dat");
        try {
            return Files.exists(file) ? NbtIo.readCompressed(file) : new CompoundTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save(String name, CompoundTag tag) {
        try {
            Files.createDirectories(directory);
            NbtIo.writeCompressed(tag, directory.resolve(name + ".dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
