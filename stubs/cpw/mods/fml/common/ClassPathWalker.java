// Stand-in part of FML's mod discovery: walks the files of a class-path directory or jar (shared with NEI's config search).
package cpw.mods.fml.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ClassPathWalker
{
    public interface Visitor
    {
        /** path: the file's path inside the root with '/' ("a/b/C.class"); bytes opens it (the caller closes it). */
        void visit(String path, Bytes bytes) throws IOException;
    }

    public interface Bytes
    {
        InputStream open() throws IOException;
    }

    private ClassPathWalker()
    {
    }

    /** Visits every file in a directory or .jar root; other roots are skipped. */
    public static void walk(File root, Visitor visitor) throws IOException
    {
        if (root.isDirectory())
        {
            walkDir(root, "", visitor);
        }
        else if (root.isFile() && root.getName().endsWith(".jar"))
        {
            try (ZipFile zip = new ZipFile(root))
            {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements())
                {
                    ZipEntry e = entries.nextElement();
                    visitor.visit(e.getName(), () -> zip.getInputStream(e));
                }
            }
        }
    }

    private static void walkDir(File dir, String path, Visitor visitor) throws IOException
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        for (File f : files)
        {
            if (f.isDirectory())
            {
                walkDir(f, path + f.getName() + "/", visitor);
            }
            else
            {
                visitor.visit(path + f.getName(), () -> new FileInputStream(f));
            }
        }
    }
}
