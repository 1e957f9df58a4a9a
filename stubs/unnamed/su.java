// Stand-in for Minecraft 1.4.7's ItemArmor: an item worn in one armour slot.
package unnamed;

public class su extends up
{
    /** armorType: 0 helmet, 1 chest plate, 2 leggings, 3 boots */
    public final int a;
    /** damageReduceAmount from the material for this piece */
    public final int b;
    /** renderIndex */
    public final int c;
    public final sv material;

    public su(int id, sv material, int renderIndex, int armorType)
    {
        super(id);
        this.material = material;
        this.a = armorType;
        this.c = renderIndex;
        this.b = material == null ? 0 : material.reductions[armorType];
        e(material == null ? 0 : material.durability * (new int[] {11, 16, 15, 13})[armorType]);
        d(1);
    }
}
