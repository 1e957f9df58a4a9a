// Stand-in for NEI's start-up config search: finds classes named NEI*Config implementing IConfigureNEI on the classpath and calls loadConfig.
package codechicken.nei;

import codechicken.nei.api.IConfigureNEI;
import cpw.mods.fml.common.ClassPathWalker;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NEIConfigLoader
{
    public static final List<IConfigureNEI> loadedConfigs = new ArrayList<IConfigureNEI>();
    private static boolean loaded;

    // The entry the client start (or a test) calls once; NEI does this when it starts.
    public static synchronized List<IConfigureNEI> loadConfigs()
    {
        if (loaded)
        {
            return loadedConfigs;
        }
        loaded = true;
        ClassLoader loader = NEIConfigLoader.class.getClassLoader();
        for (String name : findConfigClassNames(loader))
        {
            try
            {
                Class<?> c = Class.forName(name, true, loader);
                if (!IConfigureNEI.class.isAssignableFrom(c) || c.isInterface() || java.lang.reflect.Modifier.isAbstract(c.getModifiers()))
                {
                    continue;
                }
                IConfigureNEI config = (IConfigureNEI) c.getDeclaredConstructor().newInstance();
                config.loadConfig();
                loadedConfigs.add(config);
                System.out.println("NEI: loaded config " + config.getName() + " " + config.getVersion() + " (" + name + ")");
            }
            catch (Exception e)
            {
                System.err.println("NEI: failed to load config " + name + ": " + e);
                e.printStackTrace();
            }
        }
        return loadedConfigs;
    }

    public static Set<String> findConfigClassNames(ClassLoader loader)
    {
        Set<File> roots = new LinkedHashSet<File>();
        for (ClassLoader l = loader; l != null; l = l.getParent())
        {
            if (l instanceof URLClassLoader)
            {
                for (URL url : ((URLClassLoader) l).getURLs())
                {
                    try
                    {
                        roots.add(new File(url.toURI()));
                    }
                    catch (URISyntaxException | IllegalArgumentException e)
                    {
                        // not a file URL
                    }
                }
            }
        }
        for (String path : System.getProperty("java.class.path", "").split(File.pathSeparator))
        {
            if (!path.isEmpty())
            {
                roots.add(new File(path));
            }
        }
        Set<String> names = new LinkedHashSet<String>();
        for (File root : roots)
        {
            try
            {
                ClassPathWalker.walk(root, (path, bytes) -> addIfConfig(path.replace('/', '.'), names));
            }
            catch (IOException e)
            {
                // unreadable jar: skipped
            }
        }
        return names;
    }

    // "a.b.NEIFooConfig.class" -> "a.b.NEIFooConfig"
    private static void addIfConfig(String file, Set<String> names)
    {
        if (!file.endsWith(".class"))
        {
            return;
        }
        String name = file.substring(0, file.length() - 6);
        String simple = name.substring(name.lastIndexOf('.') + 1);
        if (simple.startsWith("NEI") && simple.endsWith("Config") && simple.indexOf('$') < 0)
        {
            names.add(name);
        }
    }
}
