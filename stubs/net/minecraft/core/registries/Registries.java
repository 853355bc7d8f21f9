// Stand-in.
package net.minecraft.core.registries;

public class Registries
{
    public static final String BLOCK = "block", ITEM = "item", BLOCK_ENTITY_TYPE = "block_entity_type";
}
