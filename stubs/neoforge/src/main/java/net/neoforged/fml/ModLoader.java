// Stand-in for FML's launcher.
package net.neoforged.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM,
            BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB);
    private static IEventBus modBus;

    /** Loads the mod named by META-INF/neoforge.mods.toml once, and returns its mod event bus. */
    public static synchronized IEventBus load() throws Exception {
        if (modBus != null) return modBus;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        String text = new Scanner(toml.openStream()).useDelimiter("\\A").next();
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!m.find()) throw new IllegalStateException("no modId in " + toml);
        URI uri = toml.toURI();
        Path root = uri.getScheme().equals("jar")
                ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent().getParent();
        Class<?> modClass = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> c = Class.forName(name, false, ModLoader.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(m.group(1))) modClass = c;
            }
        }
        if (modClass == null) throw new IllegalStateException("no @Mod(\"" + m.group(1) + "\") class");
        IEventBus bus = BusBuilder.builder().build();
        // Only a constructor taking exactly one IEventBus is found, while NeoForge can also pass a
        // ModContainer or Dist.
        modClass.getConstructor(IEventBus.class).newInstance(bus);
        // Only these four registries get a RegisterEvent, unlike NeoForge, which fires one for
        // every registry.
        REGISTRIES.forEach(r -> bus.post(new RegisterEvent(r)));
        return modBus = bus;
    }

    public static void main(String[] args) throws Exception {
        load();
        for (Registry<?> r : REGISTRIES) {
            r.entries().keySet().forEach(id -> System.out.println(r.key().location().getPath() + " " + id));
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.entries().values()) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            System.out.println("tab " + tab.getDisplayName().getString() + " icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
            tab.getDisplayItems().forEach(s -> System.out.println("  " + BuiltInRegistries.ITEM.getKey(s.getItem())));
        }
    }
}
