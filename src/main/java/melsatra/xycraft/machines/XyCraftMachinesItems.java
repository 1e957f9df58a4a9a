package melsatra.xycraft.machines;

import codechicken.xycraftcopy.core.config.ConfigTag;

import java.util.logging.Level;

import net.minecraftforge.common.EnumHelper;

import melsatra.xycraft.core.TemplateItems;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.XyCraftRegistry;
import melsatra.xycraft.machines.item.ItemMaterials;
import melsatra.xycraft.machines.item.equipment.ItemPowerCore;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeEnergyLense;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeTier;

import unnamed.sv;
import unnamed.up;

public class XyCraftMachinesItems extends TemplateItems
{

   public static ConfigTag config;


   public static up materials;
   public static up breadSlice;
   public static up toast;
   public static up coalCell;
   public static up bBattery;
   public static up zpm;
   public static up arkReactor;
   public static up gauntlet;
   public static up hygroSphere;
   public static up upgradeData;
   public static up upgradeExpansion;
   public static up upgradeModule;
   public static up speedCore;
   public static up liquidCore;
   public static up subZeroCore;
   public static up alignmentCore;

   /**
    * Armor values 3, 8, 6, 3 for helmet, chestplate, leggings and boots add up to 20 points, as
    * for diamond. Durability factor -1 gives pieces a negative max damage, which vanilla treats as
    * not damageable, and enchantability 0 gives no table enchantments.
    */
   public static sv variantMaterial = EnumHelper.addArmorMaterial("variant", -1, new int[]{3, 8, 6, 3}, 0);
   public static up variantHelmet;
   public static up variantChestPlate;
   public static up variantLeggings;
   public static up variantBoots;

   public static ItemPowerCore powerCore;
   public static ItemUpgradeEnergyLense energyLense;
   public static ItemUpgradeTier tierUpgrade;
   public static up xynergyTool;


   @Override
   public void register(XyCraftRegistry registry)
   {
      config = XyConfig.config.getTag("machines.items").useBraces().setSortMode(1).setBaseID(24400);

      // init casts this field to ItemMaterials, so the class passed here and that cast must stay
      // in step.
      materials = registry.registerItem(ItemMaterials.class, config, "materialItems", "Material Items");
      // Logs "true" or "false" at WARNING level.
      XyCraft.logger.log(Level.WARNING, "" + XyCraftMachines.isRelease);
   }

   @Override
   public void init()
   {
      ((ItemMaterials) materials).registerNames();
   }

}
