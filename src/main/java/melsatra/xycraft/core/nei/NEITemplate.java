/*
 * Gathers the numeric IDs of blocks and items held in a class's public fields marked with
 * HiddenID, in the order reflection lists the fields. Each marked field is read twice, once as a
 * Block and once as an Item, and a read that yields a non-null value adds block.field_71990_ca or
 * item.cj to the list.
 */
package melsatra.xycraft.core.nei;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import melsatra.xycraft.core.HiddenID;

public class NEITemplate
{
    public NEITemplate()
    {
    }

    public List getHiddenIDs(Class clazz)
    {
        List ids = new ArrayList();
        Field list[] = clazz.getFields();
        int i = 0;
        for(int j = list.length; i < j; i++)
        {
            Field f = list[i];
            if(!f.isAnnotationPresent(HiddenID.class))
            {
                continue;
            }
            String fieldName = f.getName();
            // An annotated field may hold either a block or an item, so both casts are tried
            try
            {
                // get(null) reads the field statically; a failed read or cast is caught and only
                // printed, so one bad field does not stop the loop.
                Block block = (Block)clazz.getField(fieldName).get(null);
                if(block != null)
                {
                    ids.add(Integer.valueOf(block.field_71990_ca));
                }
            }
            catch(Throwable ex)
            {
                System.out.printf("Test %s failed: %s %n", new Object[] {
                    f, ex.getCause()
                });
            }
            try
            {
                Item item = (Item)clazz.getField(fieldName).get(null);
                if(item != null)
                {
                    ids.add(Integer.valueOf(item.cj));
                }
            }
            catch(Throwable ex) { }
        }

        return ids;
    }
}
