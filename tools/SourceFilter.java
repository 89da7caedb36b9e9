import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Copies the sources that are in the build into one folder for kotlinc and javac: every file under
 * the source folder except those the out list names (a path relative to the source folder, a folder
 * ending in '/', text after '#' a comment).
 * Run with the JDK's source launcher: java SourceFilter.java <srcDir> <outList> <outDir>
 */
public class SourceFilter {
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]), out = Paths.get(args[2]);
        List<String> left = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String entry = line.replaceAll("#.*", "").trim();
            if (!entry.isEmpty()) left.add(entry);
        }
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        int copied = 0, skipped = 0;
        try (Stream<Path> all = Files.walk(src)) {
            for (Path p : all.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (left.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e))) { skipped++; continue; }
                Path target = out.resolve(rel);
                Files.createDirectories(target.getParent());
                Files.copy(p, target);
                copied++;
            }
        }
        System.out.println("SourceFilter: " + copied + " files in the build, " + skipped + " left out -> " + out);
    }
}
