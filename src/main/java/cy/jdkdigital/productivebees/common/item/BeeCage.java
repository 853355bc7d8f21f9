/*
 * Cage item that stores a captured entity as just its type id in the stack's custom data and can
 * later build a new entity of that type.
 */
package cy.jdkdigital.productivebees.common.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class BeeCage extends Item
{
    public BeeCage(Properties properties) {
        super(properties);
    }

    public static boolean isFilled(ItemStack stack) {
        // Any custom data counts as filled, whatever keys it holds.
        return stack.get(DataComponents.CUSTOM_DATA) != null;
    }

    public static void captureEntity(Entity entity, ItemStack cage) {
        CompoundTag tag = new CompoundTag();
        tag.putString("entity", EntityType.getKey(entity.getType()));
        cage.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public static Entity getEntityFromStack(ItemStack stack, Level level, boolean withInfo) {
        // Gives null for an empty cage or when the stored id names no known type. A cage holding
        // minecraft:bee yields a new bee built for the given level.
        return isFilled(stack) ? EntityType.byString(stack.get(DataComponents.CUSTOM_DATA).copyTag().getStringOr("entity", "")).map(type -> type.create(level)).orElse(null) : null;
    }
}
