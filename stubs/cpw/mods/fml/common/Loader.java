// Stand-in for FML's Loader, and the start: loads the @Mod classes for the server side and then the client side.
package cpw.mods.fml.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import codechicken.nei.NEIConfigLoader;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class Loader
{
    private static final Loader INSTANCE = new Loader();
    private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";

    /** modid -> mod instance, in load order. */
    private final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    private final Set<String> extraLoaded = new HashSet<String>();
    private File configDir;
    private Side side;

    public static Loader instance()
    {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modid)
    {
        return INSTANCE.mods.containsKey(modid) || INSTANCE.extraLoaded.contains(modid);
    }

    /** Marks a name as loaded without a mod class (stand-in mods such as IC2). */
    public static void markModLoaded(String modid)
    {
        INSTANCE.extraLoaded.add(modid);
    }

    public Map<String, Object> getModObjects()
    {
        return mods;
    }

    public Side getSide()
    {
        return side;
    }

    /**
     * Loads every @Mod class on the class path for the side, in this class loader: constructs them, injects
     * @Mod.Instance and @SidedProxy, creates the side's worlds and runs PreInit, Init and PostInit in
     * dependency order. Call once per class loader.
     */
    public static void load(Side side, File configDir)
    {
        INSTANCE.doLoad(side, configDir);
    }

    private void doLoad(Side loadSide, File dir)
    {
        // A second load in the same class loader is refused, because the static registries would
        // then mix both sides.
        if (side != null)
        {
            throw new IllegalStateException("Mods were already loaded in this class loader for " + side);
        }
        side = loadSide;
        configDir = dir;
        configDir.mkdirs();
        FMLCommonHandler.instance().setSide(side);

        List<Class<?>> classes = sortByDependencies(findModClasses());
        for (Class<?> c : classes)
        {
            mods.put(c.getAnnotation(Mod.class).modid(), construct(c));
        }
        for (Object mod : mods.values())
        {
            inject(mod);
        }

        // Both sides get a server; its saves go beside the config folder, e.g. saves/client. Only
        // the client side gets a Minecraft.
        MinecraftServer server = new MinecraftServer(new File(configDir.getParentFile(), "saves/" + side.name().toLowerCase()));
        Minecraft client = side == Side.CLIENT ? new Minecraft() : null;

        FMLPreInitializationEvent preInit = new FMLPreInitializationEvent(configDir);
        for (Object mod : mods.values())
        {
            callPhase(mod, Mod.PreInit.class, preInit);
        }
        FMLInitializationEvent init = new FMLInitializationEvent();
        for (Object mod : mods.values())
        {
            callPhase(mod, Mod.Init.class, init);
        }
        FMLPostInitializationEvent postInit = new FMLPostInitializationEvent();
        for (Object mod : mods.values())
        {
            callPhase(mod, Mod.PostInit.class, postInit);
        }

        if (side == Side.CLIENT)
        {
            NEIConfigLoader.loadConfigs();
        }
        server.loadWorld();
        if (client != null)
        {
            client.loadWorld(server);
        }
    }

    private static Object construct(Class<?> c)
    {
        try
        {
            return c.getConstructor().newInstance();
        }
        catch (InvocationTargetException e)
        {
            throw rethrow(e.getCause());
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Cannot construct mod " + c.getName(), e);
        }
    }

    private void inject(Object mod)
    {
        for (Class<?> c = mod.getClass(); c != null && c != Object.class; c = c.getSuperclass())
        {
            for (Field f : c.getDeclaredFields())
            {
                Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (inst == null && proxy == null)
                {
                    continue;
                }
                Object value;
                if (inst != null)
                {
                    // An empty value means the mod itself. Any other id finds any constructed mod,
                    // because injection starts only after all mods are built.
                    value = inst.value().isEmpty() ? mod : mods.get(inst.value());
                    if (value == null)
                    {
                        throw new IllegalStateException("@Mod.Instance(\"" + inst.value() + "\") names no loaded mod, in " + c.getName());
                    }
                }
                else
                {
                    String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                    try
                    {
                        value = Class.forName(name, true, mod.getClass().getClassLoader()).getConstructor().newInstance();
                    }
                    catch (InvocationTargetException e)
                    {
                        throw rethrow(e.getCause());
                    }
                    catch (ReflectiveOperationException e)
                    {
                        throw new RuntimeException("Cannot make proxy " + name + " for " + c.getName(), e);
                    }
                }
                try
                {
                    f.setAccessible(true);
                    f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, value);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Calls the mod's methods carrying the phase annotation (the most derived declaration of each). */
    private static void callPhase(Object mod, Class<? extends java.lang.annotation.Annotation> phase, Object event)
    {
        Set<String> seen = new HashSet<String>();
        for (Class<?> c = mod.getClass(); c != null && c != Object.class; c = c.getSuperclass())
        {
            for (Method m : c.getDeclaredMethods())
            {
                // Name plus parameter types identifies an override, so a superclass method
                // redeclared lower down is skipped even if only the superclass annotates it.
                String sig = m.getName() + Arrays.toString(m.getParameterTypes());
                if (!seen.add(sig) || !m.isAnnotationPresent(phase))
                {
                    continue;
                }
                try
                {
                    m.setAccessible(true);
                    if (m.getParameterTypes().length == 0)
                    {
                        m.invoke(mod);
                    }
                    else
                    {
                        m.invoke(mod, event);
                    }
                }
                catch (InvocationTargetException e)
                {
                    throw rethrow(e.getCause());
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static RuntimeException rethrow(Throwable t)
    {
        if (t instanceof RuntimeException)
        {
            return (RuntimeException) t;
        }
        if (t instanceof Error)
        {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }

    /** The entries this class was loaded from: the URLs of its URLClassLoader (as under exec:java), else java.class.path. */
    private static List<File> classPath()
    {
        List<File> out = new ArrayList<File>();
        ClassLoader loader = Loader.class.getClassLoader();
        if (loader instanceof URLClassLoader)
        {
            for (URL url : ((URLClassLoader) loader).getURLs())
            {
                try
                {
                    out.add(new File(url.toURI()));
                }
                catch (java.net.URISyntaxException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
        else
        {
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            {
                out.add(new File(entry));
            }
        }
        return out;
    }

    /** Classes on the class path whose bytes name the @Mod annotation and that carry it; sorted by name. */
    private static List<Class<?>> findModClasses()
    {
        List<String> names = new ArrayList<String>();
        for (File f : classPath())
        {
            try
            {
                ClassPathWalker.walk(f, (path, bytes) -> {
                    if (path.endsWith(".class") && !path.startsWith("META-INF"))
                    {
                        try (InputStream in = bytes.open())
                        {
                            if (namesMod(in))
                            {
                                names.add(path.substring(0, path.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                });
            }
            catch (IOException e)
            {
                throw new RuntimeException("Cannot scan " + f, e);
            }
        }
        Collections.sort(names);
        List<Class<?>> out = new ArrayList<Class<?>>();
        ClassLoader loader = Loader.class.getClassLoader();
        for (String name : names)
        {
            try
            {
                Class<?> c = Class.forName(name, false, loader);
                if (c.isAnnotationPresent(Mod.class) && !out.contains(c))
                {
                    out.add(c);
                }
            }
            catch (ClassNotFoundException e)
            {
                throw new RuntimeException(e);
            }
        }
        return out;
    }

    private static boolean namesMod(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;)
        {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR);
    }

    /** Orders mods so that each comes after the mods its "after:"/"required-after:" name and before those its "before:" names. */
    private static List<Class<?>> sortByDependencies(List<Class<?>> classes)
    {
        Map<String, Class<?>> byId = new LinkedHashMap<String, Class<?>>();
        for (Class<?> c : classes)
        {
            byId.put(c.getAnnotation(Mod.class).modid(), c);
        }
        Map<String, Set<String>> after = new LinkedHashMap<String, Set<String>>();
        for (String id : byId.keySet())
        {
            after.put(id, new HashSet<String>());
        }
        for (Map.Entry<String, Class<?>> e : byId.entrySet())
        {
            for (String dep : e.getValue().getAnnotation(Mod.class).dependencies().split(";"))
            {
                dep = dep.trim();
                int colon = dep.indexOf(':');
                if (colon < 0)
                {
                    continue;
                }
                String kind = dep.substring(0, colon);
                String other = dep.substring(colon + 1);
                int at = other.indexOf('@');
                if (at >= 0)
                {
                    // The version range after '@' is dropped, so versions go unchecked here,
                    // unlike FML, which checks them.
                    other = other.substring(0, at);
                }
                if (kind.startsWith("required") && !byId.containsKey(other) && !isModLoaded(other))
                {
                    throw new IllegalStateException("Mod " + e.getKey() + " requires " + other + ", which is not present");
                }
                if (!byId.containsKey(other))
                {
                    continue;
                }
                if (kind.endsWith("after"))
                {
                    after.get(e.getKey()).add(other);
                }
                else if (kind.endsWith("before"))
                {
                    after.get(other).add(e.getKey());
                }
            }
        }
        List<Class<?>> out = new ArrayList<Class<?>>();
        Set<String> done = new HashSet<String>();
        // Each pass adds every mod whose predecessors are done, in name order. For example, if A
        // comes after B, pass one adds B and pass two adds A. A pass that adds nothing means there
        // is a cycle.
        while (done.size() < byId.size())
        {
            boolean progress = false;
            for (String id : byId.keySet())
            {
                if (!done.contains(id) && done.containsAll(after.get(id)))
                {
                    done.add(id);
                    out.add(byId.get(id));
                    progress = true;
                }
            }
            if (!progress)
            {
                throw new IllegalStateException("Mod dependencies form a cycle among " + byId.keySet());
            }
        }
        return out;
    }

    /** Loads the side in this class loader and returns the listing (used by main through a fresh class loader). */
    public static String loadAndReport(String sideName, String configDir)
    {
        load(Side.valueOf(sideName), new File(configDir));
        return LoaderReport.describe();
    }

    /** The start: loads the mods for the server side and then the client side, each in its own class loader, and prints what was registered. */
    public static void main(String[] args) throws Exception
    {
        File configDir = new File(args.length > 0 ? args[0] : "target/run/config");
        List<URL> urls = new ArrayList<URL>();
        for (File f : classPath())
        {
            urls.add(f.toURI().toURL());
        }
        // With the system loader's parent as parent, each URLClassLoader defines the host and mod
        // classes afresh, so the statics start empty.
        ClassLoader parent = ClassLoader.getSystemClassLoader().getParent();
        for (String sideName : new String[] {"SERVER", "CLIENT"})
        {
            System.out.println("==== Loading mods for the " + sideName + " side (config " + configDir.getPath() + ")");
            URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[urls.size()]), parent);
            ClassLoader previous = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(loader);
            try
            {
                Method m = Class.forName(Loader.class.getName(), true, loader).getMethod("loadAndReport", String.class, String.class);
                System.out.println(m.invoke(null, sideName, configDir.getPath()));
            }
            catch (InvocationTargetException e)
            {
                System.err.println("Loading the " + sideName + " side failed:");
                e.getCause().printStackTrace();
                System.exit(1);
            }
            finally
            {
                Thread.currentThread().setContextClassLoader(previous);
                loader.close();
            }
        }
    }
}
