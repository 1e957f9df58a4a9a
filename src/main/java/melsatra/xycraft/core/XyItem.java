package melsatra.xycraft.core;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import melsatra.util.UtilItemStack;

import unnamed.up;
import unnamed.ur;

/**
 * Base item of the XyCraft mods. Subclasses give extra tooltip lines through getItemInfo.
 */
public class XyItem extends up
{
    public XyItem(int id)
    {
        super(id);
    }

    /**
     * Extra tooltip lines for the stack, or null for none.
     */
    public List getItemInfo(ur stack)
    {
        return null;
    }

    // Appends the getItemInfo lines; the host's tooltip call reaches it through up.a(ur, qx, List, boolean).
    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        List info = getItemInfo(UtilItemStack.asUr(stack));
        if(info != null)
        {
            list.addAll(info);
        }
    }
}
