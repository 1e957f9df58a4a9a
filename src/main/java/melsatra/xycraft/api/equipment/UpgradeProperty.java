package melsatra.xycraft.api.equipment;

/**
 * A named value an upgrade gives the equipment it is installed in, such as "energyOptimize".
 */
public class UpgradeProperty
{
    public final String key;
    public final float value;

    public UpgradeProperty(String key, float value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return key;
    }

    public float getValue()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return key + "=" + value;
    }
}
