// Stand-in for the utility library's ConfigFile: the root ConfigTag, read from and saved to a text file.
package codechicken.xycraftcopy.core.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

public class ConfigFile extends ConfigTag
{
    public final File file;
    private boolean loading;

    public ConfigFile(File file)
    {
        super(null, null);
        this.file = file;
        if (file.exists())
        {
            load();
        }
        else
        {
            save();
        }
    }

    // Lines: "# comment", "name=value" (name may be dotted), "name" followed by "{" ... "}" for a braced tag.
    private void load()
    {
        loading = true;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
        {
            Deque<ConfigTag> stack = new ArrayDeque<ConfigTag>();
            ConfigTag current = this;
            String lastName = null;
            String line;
            while ((line = r.readLine()) != null)
            {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                {
                    continue;
                }
                if (line.equals("{") || line.endsWith("{"))
                {
                    String name = line.equals("{") ? lastName : line.substring(0, line.length() - 1).trim();
                    if (name == null)
                    {
                        throw new IOException("'{' without a name in " + file);
                    }
                    stack.push(current);
                    current = current.getTag(name).useBraces();
                    lastName = null;
                }
                else if (line.equals("}"))
                {
                    if (stack.isEmpty())
                    {
                        throw new IOException("Unmatched '}' in " + file);
                    }
                    current = stack.pop();
                }
                else
                {
                    int eq = line.indexOf('=');
                    if (eq < 0)
                    {
                        lastName = line;
                    }
                    else
                    {
                        current.getTag(line.substring(0, eq).trim()).value = line.substring(eq + 1).trim();
                        lastName = null;
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Failed to read config " + file, e);
        }
        finally
        {
            loading = false;
        }
    }

    @Override
    public void save()
    {
        if (loading)
        {
            return;
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists())
        {
            dir.mkdirs();
        }
        try (PrintWriter w = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)))
        {
            writeChildren(w, "", "");
        }
        catch (IOException e)
        {
            throw new RuntimeException("Failed to write config " + file, e);
        }
    }
}
