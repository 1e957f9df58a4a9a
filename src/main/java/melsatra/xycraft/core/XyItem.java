package melsatra.xycraft.core;

import java.util.List;

import unnamed.qx;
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

    // addInformation: appends the getItemInfo lines.
    @Override
    public void a(ur stack, qx player, List list, boolean advanced)
    {
        List info = getItemInfo(stack);
        if(info != null)
        {
            list.addAll(info);
        }
    }
}
