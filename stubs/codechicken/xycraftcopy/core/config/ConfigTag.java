// Stand-in for the utility library's ConfigTag: a named value with child tags, saved by its ConfigFile.
package codechicken.xycraftcopy.core.config;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigTag
{
    public final ConfigTag parent;
    public final String name;
    public String value;
    public String comment;
    public boolean brace;
    public int sortMode;
    private int baseID;
    protected final Map<String, ConfigTag> children = new LinkedHashMap<String, ConfigTag>();

    protected ConfigTag(ConfigTag parent, String name)
    {
        this.parent = parent;
        this.name = name;
    }

    // "a.b.c" walks (and creates) nested tags.
    public ConfigTag getTag(String path)
    {
        int dot = path.indexOf('.');
        String first = dot < 0 ? path : path.substring(0, dot);
        ConfigTag child = children.get(first);
        if (child == null)
        {
            child = new ConfigTag(this, first);
            children.put(first, child);
        }
        return dot < 0 ? child : child.getTag(path.substring(dot + 1));
    }

    public ConfigTag useBraces()
    {
        brace = true;
        return this;
    }

    // 0: children in the order they were made; 1: children sorted by value, then name.
    public ConfigTag setSortMode(int mode)
    {
        sortMode = mode;
        return this;
    }

    public ConfigTag setBaseID(int id)
    {
        baseID = id;
        return this;
    }

    public int getBaseID()
    {
        return baseID;
    }

    public ConfigTag setValue(String v)
    {
        value = v;
        save();
        return this;
    }

    public String getValue()
    {
        return value;
    }

    public ConfigTag setIntValue(int i)
    {
        return setValue(Integer.toString(i));
    }

    public ConfigTag setBooleanValue(boolean b)
    {
        return setValue(Boolean.toString(b));
    }

    public ConfigTag setHexValue(int i)
    {
        return setValue("0x" + Long.toString(i & 0xFFFFFFFFL, 16).toUpperCase());
    }

    public int getIntValue()
    {
        return Integer.parseInt(value.trim());
    }

    public int getIntValue(int def)
    {
        if (value == null)
        {
            setIntValue(def);
        }
        try
        {
            return getIntValue();
        }
        catch (NumberFormatException e)
        {
            setIntValue(def);
            return def;
        }
    }

    public boolean getBooleanValue()
    {
        String v = value.trim().toLowerCase();
        if (v.equals("true") || v.equals("yes") || v.equals("1"))
        {
            return true;
        }
        if (v.equals("false") || v.equals("no") || v.equals("0"))
        {
            return false;
        }
        throw new NumberFormatException("Not a boolean: " + value);
    }

    public boolean getBooleanValue(boolean def)
    {
        if (value == null)
        {
            setBooleanValue(def);
        }
        try
        {
            return getBooleanValue();
        }
        catch (NumberFormatException e)
        {
            setBooleanValue(def);
            return def;
        }
    }

    public int getHexValue()
    {
        String v = value.trim();
        if (v.startsWith("0x") || v.startsWith("0X"))
        {
            v = v.substring(2);
        }
        return (int) Long.parseLong(v, 16);
    }

    public int getHexValue(int def)
    {
        if (value == null)
        {
            setHexValue(def);
        }
        try
        {
            return getHexValue();
        }
        catch (NumberFormatException e)
        {
            setHexValue(def);
            return def;
        }
    }

    public void save()
    {
        if (parent != null)
        {
            parent.save();
        }
    }

    protected List<ConfigTag> sortedChildren()
    {
        List<ConfigTag> list = new ArrayList<ConfigTag>(children.values());
        if (sortMode == 1)
        {
            Collections.sort(list, new Comparator<ConfigTag>()
            {
                @Override
                public int compare(ConfigTag a, ConfigTag b)
                {
                    int c = compareValues(a.value, b.value);
                    return c != 0 ? c : a.name.compareTo(b.name);
                }
            });
        }
        return list;
    }

    private static int compareValues(String a, String b)
    {
        if (a == null || b == null)
        {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        try
        {
            return Long.compare(Long.parseLong(a.trim()), Long.parseLong(b.trim()));
        }
        catch (NumberFormatException e)
        {
            return a.compareTo(b);
        }
    }

    // Writes this tag's children; prefix is the qualified name used when the parent has no braces.
    protected void writeChildren(PrintWriter w, String indent, String prefix)
    {
        for (ConfigTag tag : sortedChildren())
        {
            String key = prefix + tag.name;
            if (tag.comment != null)
            {
                w.println(indent + "# " + tag.comment);
            }
            if (tag.value != null)
            {
                w.println(indent + key + "=" + tag.value);
            }
            if (!tag.children.isEmpty())
            {
                if (tag.brace)
                {
                    w.println(indent + key);
                    w.println(indent + "{");
                    tag.writeChildren(w, indent + "    ", "");
                    w.println(indent + "}");
                }
                else
                {
                    tag.writeChildren(w, indent, key + ".");
                }
            }
        }
    }
}
