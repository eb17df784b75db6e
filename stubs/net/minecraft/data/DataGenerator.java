// Stand-in for Minecraft's DataGenerator: runs the providers and writes their files.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) {
        this.output = new PackOutput(root);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** Runs every provider and gives the files written, sorted. */
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        // Writes every file on each run, unlike Minecraft's cache, which skips files whose hash is
        // unchanged.
        CachedOutput cache = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            synchronized (written) {
                written.add(path);
            }
        };
        CompletableFuture.allOf(providers.stream().map(p -> p.run(cache)).toArray(CompletableFuture[]::new)).join();
        written.sort(null);
        return written;
    }
}
