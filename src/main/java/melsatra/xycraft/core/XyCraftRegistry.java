/*
 * Builds blocks and items by reflection. registerBlock and registerItem draw an ID through getID,
 * then construct picks a public constructor whose parameters accept that ID followed by the extra
 * arguments. Blocks go to GameRegistry, with the given item class when one is passed; registerItem
 * does not call GameRegistry. Both get a LanguageRegistry name only when displayName is not null.
 * The counts map is shared by every call on this registry, so the order of calls decides the
 * default IDs.
 */
package melsatra.xycraft.core;

import codechicken.xycraftcopy.core.config.ConfigTag;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import unnamed.amq;
import unnamed.up;
import unnamed.vq;

/**
 * Creates blocks and items with IDs from the config. The ID of key is read from the tag's child
 * of that name; a missing one defaults to the tag's base ID plus the number of IDs this registry
 * already handed out from that tag.
 */
public class XyCraftRegistry
{
    /**
     * Per config tag, how many times getID has been called; it only grows, even when the config
     * gives an explicit ID.
     */
    private Map<ConfigTag, Integer> counts = new HashMap<ConfigTag, Integer>();

    public XyCraftRegistry()
    {
    }

    public <T extends amq> T registerBlock(Class<T> blockClass, ConfigTag config, String key, String displayName, Object... args)
    {
        return registerBlock(blockClass, null, config, key, displayName, args);
    }

    public <T extends amq> T registerBlock(Class<T> blockClass, Class<? extends vq> itemClass, ConfigTag config, String key, String displayName, Object... args)
    {
        T block = construct(blockClass, getID(config, key), args);
        block.b(key);
        if(itemClass == null)
        {
            GameRegistry.registerBlock(block);
        } else
        {
            GameRegistry.registerBlock(block, itemClass);
        }
        // Blocks with several named metas get their names in init, so they pass null here.
        if(displayName != null)
        {
            LanguageRegistry.addName(block, displayName);
        }
        return block;
    }

    public <T extends up> T registerItem(Class<T> itemClass, ConfigTag config, String key, String displayName, Object... args)
    {
        T item = construct(itemClass, getID(config, key), args);
        item.b(key);
        if(displayName != null)
        {
            LanguageRegistry.addName(item, displayName);
        }
        return item;
    }

    private int getID(ConfigTag config, String key)
    {
        Integer count = counts.get(config);
        int n = count == null ? 0 : count.intValue();
        // The counter advances whether or not the key is set in the config, so a default depends
        // on how many keys were asked for before it. Example: with base ID 500, the third key
        // asked from a tag defaults to 500 + 2 = 502.
        counts.put(config, Integer.valueOf(n + 1));
        return config.getTag(key).getIntValue(config.getBaseID() + n);
    }

    /**
     * Calls the constructor taking (int id, args...). Primitive parameters accept their boxed
     * arguments.
     */
    private static <T> T construct(Class<T> c, int id, Object... args)
    {
        // The ID goes first: args {"a", 3} become {id, "a", 3}, so only three-parameter
        // constructors are tried.
        Object[] full = new Object[args.length + 1];
        full[0] = Integer.valueOf(id);
        System.arraycopy(args, 0, full, 1, args.length);
        // getConstructors gives public constructors only, in no fixed order, so when two fit the
        // same arguments either may be used.
        for(Constructor<?> ctor : c.getConstructors())
        {
            Class<?>[] params = ctor.getParameterTypes();
            if(params.length != full.length)
            {
                continue;
            }
            boolean fits = true;
            for(int i = 0; i < params.length && fits; i++)
            {
                fits = accepts(params[i], full[i]);
            }
            if(!fits)
            {
                continue;
            }
            try
            {
                // A constructor that throws ends the search with a wrapped exception naming the
                // class and ID; later fitting constructors are not tried.
                return c.cast(ctor.newInstance(full));
            }
            catch(Exception ex)
            {
                throw new RuntimeException("Could not create " + c.getName() + " with id " + id, ex);
            }
        }
        throw new RuntimeException("No constructor (int id, " + args.length + " more) in " + c.getName());
    }

    private static boolean accepts(Class<?> param, Object arg)
    {
        // A null argument fits any reference parameter but no primitive, since it cannot be
        // unboxed.
        if(arg == null)
        {
            return !param.isPrimitive();
        }
        if(param.isPrimitive())
        {
            // Boxing lets an Integer match an int parameter; there is no widening, so an Integer
            // does not fit a long or float parameter.
            param = boxed(param);
        }
        return param.isInstance(arg);
    }

    private static Class<?> boxed(Class<?> p)
    {
        if(p == int.class) return Integer.class;
        if(p == boolean.class) return Boolean.class;
        if(p == float.class) return Float.class;
        if(p == double.class) return Double.class;
        if(p == long.class) return Long.class;
        if(p == short.class) return Short.class;
        if(p == byte.class) return Byte.class;
        // Reached only for char, the last primitive left, since void cannot be a parameter type.
        return Character.class;
    }
}
