// Stand-in for Minecraft 1.4.7's StepSound (host).
package unnamed;

public class amu
{
    public final String a;
    private final float volume;
    private final float pitch;

    public amu(String name, float volume, float pitch)
    {
        this.a = name;
        this.volume = volume;
        this.pitch = pitch;
    }

    // getStepSound
    public String b()
    {
        // Gives the step sound name here, unlike Minecraft, whose break sound uses the "dig."
        // prefix.
        return "step." + a;
    }

    // getVolume
    public float c()
    {
        return volume;
    }

    // getPitch
    public float d()
    {
        return pitch;
    }

    // getBreakSound
    public String e()
    {
        return "step." + a;
    }
}
