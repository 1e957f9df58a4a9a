// Stand-in for NEI's IConfigureNEI: a mod's NEI...Config class, loaded and called once when NEI starts.
package codechicken.nei.api;

public interface IConfigureNEI
{
    void loadConfig();

    String getName();

    String getVersion();
}
