// Stand-in for the utility library's MappedInventoryAccess: which slots of an inventory an accessor may use.
package codechicken.xycraftcopy.core.inventory;

public class MappedInventoryAccess
{
    public interface InventoryAccessor
    {
        boolean canAccessSlot(int slot);
    }

    public static final InventoryAccessor fullAccess = new InventoryAccessor()
    {
        @Override
        public boolean canAccessSlot(int slot)
        {
            return true;
        }
    };
}
