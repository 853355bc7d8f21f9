// Stand-in.
package net.minecraft.world.entity;

import java.util.Optional;

import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.level.Level;

public record EntityType(String id)
{
    public static final EntityType BEE = new EntityType("minecraft:bee");
    public static String getKey(EntityType type) { return type.id; }
    /**
     * Knows only BEE, while Minecraft searches the entity type registry.
     */
    public static Optional<EntityType> byString(String id) { return Optional.of(BEE).filter(type -> type.id.equals(id)); }
    public Entity create(Level level) { return new Bee(this); }
}
