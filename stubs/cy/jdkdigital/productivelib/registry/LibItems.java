// Stand-in.
package cy.jdkdigital.productivelib.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class LibItems
{
    public static final Supplier<Item> UPGRADE_TIME = upgrade(), UPGRADE_TIME_2 = upgrade(), UPGRADE_PRODUCTIVITY = upgrade(), UPGRADE_PRODUCTIVITY_2 = upgrade(), UPGRADE_PRODUCTIVITY_3 = upgrade(), UPGRADE_PRODUCTIVITY_4 = upgrade(), UPGRADE_STABILITY = upgrade();
    private static Supplier<Item> upgrade() {
        Item item = new Item(new Item.Properties());
        return () -> item;
    }
}
