package melsatra.xycraft.core;

import unnamed.lh;

/**
 * DamageSource's constructor is protected, so mods make their own sources through this class. The
 * death message key is "death." plus the type.
 */
public class DamageSourceCustom extends lh
{
    public DamageSourceCustom(String type)
    {
        super(type);
    }
}
