package com.ibm.tivoli.tip.install.common.ia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * A copy of the stand-in server profile (stubs/installer/profile) in a temporary folder, so that
 * its server state starts stopped; user tipadmin, password tipadmin1, server server1.
 */
public final class Profile {

	public final Path dir;

	public Profile() throws IOException {
		dir = Files.createTempDirectory("profile");
		Path from = new File("../stubs/installer/profile").toPath();
		try (Stream<Path> files = Files.walk(from)) {
			for (Path f : (Iterable<Path>) files::iterator) {
				Path to = dir.resolve(from.relativize(f).toString());
				if (Files.isDirectory(f)) {
					Files.createDirectories(to);
				} else if (!f.toString().contains("logs")) {
					Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
					to.toFile().setExecutable(f.toFile().canExecute());
				}
			}
		}
	}

	/** The settings that point the WAS steps at this profile, then the steps. */
	String[] with(String... steps) {
		List<String> l = new ArrayList<String>(Arrays.asList("IAGLOBAL_installLocation=" + dir, "IAGLOBAL_WASServer=server1"));
		l.addAll(Arrays.asList(steps));
		return l.toArray(new String[0]);
	}

	public boolean running() {
		return new File(dir.toFile(), "logs/server1/server1.pid").exists();
	}

	public void delete() throws IOException {
		try (Stream<Path> files = Files.walk(dir)) {
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}
}
