/*
 * Gives each joining player the lobby items (a compass in slot 0, a chest in slot 4, a note block
 * in slot 8). When the configuration value at Config.PvP is exactly the text true, it also puts a
 * named iron sword in slot 2 and takes away a combat kit. The single join handler rebuilds every
 * stack on each call, then runs three nested slot tests (slot 0, then 8, then 4) and writes the
 * item into any slot judged different. Each of the eight paths through those tests ends in its own
 * copy of the same PvP block. That block is an if/else-if chain: it looks first for a named
 * diamond sword and then at the helmet, chest, legs and feet slots, so at most one of its six
 * removal plans runs per join. The plugin reference is the only state kept between calls, and it
 * is read only for its configuration.
 */
package Events;

import PvP.PvP_2;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps no per-player data. Every stack it hands out or compares against is built inside the
 * handler, so no item object is shared across joins or players.
 */
public class Events_2 implements Listener {

    /**
     * Assigned once in the constructor and used only through getConfig, so the PvP flag is read at
     * each join rather than cached in this listener.
     */
    private PvP_2 plugin;

    /**
     * A null plugin is accepted here and only fails at the first join, when getConfig is called on
     * it.
     */
    public Events_2(PvP_2 plugin){
        this.plugin = plugin;
    }

    // Hands out the lobby items on join and, when Config.PvP is "true", strips the PvP kit
    @EventHandler
    public void alEntrar(PlayerJoinEvent event) {
        // Every inventory and equipment change in this call goes to the joining player alone;
        // nothing is stored on the listener or sent to other players.
        Player player = event.getPlayer();
        // Fetched once per join. Each path through the slot tests below reads the PvP value from
        // it exactly once.
        FileConfiguration config = plugin.getConfig();
        // Plain one-item armour pieces with no meta, never handed out. They serve only as
        // templates for ItemStack.equals, which weighs type, amount, damage and meta, so an
        // enchanted, renamed or worn piece does not match and stays on the player.
        ItemStack iron_helmet = new ItemStack(Material.IRON_HELMET,1);
        ItemStack iron_chestplate = new ItemStack(Material.IRON_CHESTPLATE,1);
        ItemStack iron_leggings = new ItemStack(Material.IRON_LEGGINGS,1);
        ItemStack iron_boots = new ItemStack(Material.IRON_BOOTS,1);
        // Built only to be found and removed. Once its meta is set below, it matches just a
        // one-item stack carrying the same Spawn name and lore.
        ItemStack diamond_sword = new ItemStack(Material.DIAMOND_SWORD,1);
        // The only kit item this handler hands out; it goes to slot 2 on every path where the PvP
        // flag holds.
        ItemStack iron_sword = new ItemStack(Material.IRON_SWORD,1);
        // Dotted path to the PvP key inside a Config section. The value is compared with
        // String.equals against true, which is case-sensitive, so True or yes leaves the PvP block
        // skipped.
        String PvP = "Config.PvP";
        // The compass, chest and note block below are the lobby items for slots 0, 4 and 8. Each
        // is a bare one-item stack with no meta.
        ItemStack compass = new ItemStack(Material.COMPASS,1);
        ItemStack ChestSpawn = new ItemStack(Material.CHEST,1);
        ItemStack NoteBlock = new ItemStack(Material.NOTE_BLOCK,1);
        // Amount matters here. contains(ItemStack) needs a stack equal in amount too, so pearl
        // removal runs only when some slot holds exactly 2 pearls, and removeItem then takes 2
        // pearls from matching stacks.
        ItemStack EnderPerl = new ItemStack(Material.ENDER_PEARL,2);
        // The bow gains Punch II below, and removal matches on meta, so only a bow carrying that
        // same enchantment is taken. A plain bow stays, and so does a Punch II bow that also has
        // Power.
        ItemStack bow = new ItemStack(Material.BOW,1);
        // Same exact-amount rule as the pearls. A single stack of 15 arrows passes contains and 15
        // arrows are removed, while a lone stack of 20 fails contains, so no arrows go.
        ItemStack arrow = new ItemStack(Material.ARROW,15);
        // getItemMeta hands back a copy. The name and lore reach the stack only through the
        // setItemMeta call after them, and without that call the sword would stay unnamed.
        ItemMeta espada = iron_sword.getItemMeta();
        // The ampersand codes become Minecraft colour codes: &b is aqua and &l is bold, so the
        // sword shows a bold aqua PvP name.
        espada.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&b&lPvP"));
        // A fresh list per sword. The lore is part of the meta, so it also counts whenever stacks
        // are compared with equals or contains.
        List<String> lore = new ArrayList<String>();
        // Spanish lore line telling the player to right-click to turn PvP on, shown in bold light
        // purple through &d&l.
        lore.add(ChatColor.translateAlternateColorCodes('&',"&d&lClick derecho para activar el PvP"));
        espada.setLore(lore);
        iron_sword.setItemMeta(espada);
        // The Spawn sword gets the matching lore for turning PvP off. Since contains compares
        // meta, a diamond sword with any other name or lore does not trigger the full strip below.
        ItemMeta espada0 = diamond_sword.getItemMeta();
        espada0.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&b&lSpawn"));
        List<String> lore0 = new ArrayList<String>();
        lore0.add(ChatColor.translateAlternateColorCodes('&',"&d&lClick derecho para desactivar el PvP"));
        espada0.setLore(lore0);
        diamond_sword.setItemMeta(espada0);
        // addEnchantment checks the level against the enchantment's allowed range and the item
        // type. Punch at level 2 on a bow is within range; a level outside it would throw here,
        // before any inventory change.
        bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 2);
        // == compares object identity with the compass made a few lines up, not the item's type or
        // amount. When this test passes, slot 0 is given that compass.
        if(!(player.getInventory().getItem(0) == compass)) {
            // setItem overwrites the slot, and whatever sat in slot 0 is not moved anywhere else.
            player.getInventory().setItem(0,compass);
            // Second of three nested tests, using the same identity comparison for slot 8. The
            // third does the same for slot 4, and each of the eight combinations ends in its own
            // copy of the PvP block.
            if(!(player.getInventory().getItem(8) == NoteBlock)) {
                // Replaces slot 8 with the note block, discarding its previous content.
                player.getInventory().setItem(8,NoteBlock);
                // Slot 4 test. Passing it writes the chest before the PvP flag is read, so the
                // chest is placed whatever the flag says.
                if(!(player.getInventory().getItem(4) == ChestSpawn)) {
                    player.getInventory().setItem(4,ChestSpawn);
                    // Read per leaf, not once up front. The equals call is made on the config
                    // value, so if getString returns null a NullPointerException is thrown here,
                    // outside the try. No PvP step then runs, and the lobby items already set
                    // remain.
                    if(config.getString(PvP).equals("true")) {
                        // Written before the try so slot 2 holds the PvP sword even when a call
                        // inside the try throws. It also overwrites slot 2 first, so a Spawn sword
                        // kept in slot 2 is replaced here and the contains test below can only
                        // find one held in another slot.
                        player.getInventory().setItem(2,iron_sword);
                        // Any exception thrown by the checks below is swallowed by the empty
                        // catch. That ends the block at the first failing call, so later removals
                        // in the same branch do not run. An empty armour slot comes back null from
                        // getItem, so each check calls equals on the plain piece, not on the slot.
                        try {
                            // First rule of the chain: holding the Spawn sword means the whole kit
                            // goes. This branch wins even when armour would match a later test,
                            // because else-if stops at the first true condition.
                            if(player.getInventory().contains(diamond_sword)) {
                                // removeItem takes a matching item from anywhere in the inventory.
                                // Only one sword is taken, since the template's amount is 1, and
                                // the leftover map it returns is ignored.
                                player.getInventory().removeItem(diamond_sword);
                                // All four armour slots are emptied without being looked at. In
                                // this branch a diamond or enchanted piece is removed as well,
                                // while the later branches clear only plain iron pieces.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                // The guard uses exact amount: with 2 pearls in one stack they are
                                // removed, but with 3 in one stack nothing is, since contains
                                // needs an equal stack.
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                // Arrow guard: with 15 arrows split 10 and 5 across two slots, no
                                // single stack equals 15. contains fails and the arrows stay.
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                // No guard is needed for the bow. removeItem returns any bow it
                                // could not find in its result map instead of throwing.
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // Helmet branch, reached only when no Spawn sword was found and
                                // the head slot holds a plain one-item iron helmet. The helmet is
                                // cleared before the shared pearl, arrow and bow removals.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // The three checks that follow are separate ifs, not a chain, so
                                // any mix of plain chestplate, leggings and boots is also cleared.
                                // For example, a plain helmet with plain boots clears HEAD and
                                // FEET and leaves a diamond chestplate on.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                // Plain leggings only. Leggings with an enchantment or lost
                                // durability fail equals and stay equipped.
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Chest branch, reached when the Spawn sword is absent and the
                                // head slot is not a plain iron helmet. Example: an empty head, a
                                // plain chestplate and plain boots land here; CHEST is cleared now
                                // and FEET by the boots check below.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // HEAD is compared with the chestplate template, so it is cleared
                                // only if it holds a plain iron chestplate. A plain iron helmet
                                // never reaches this branch, because the helmet test above would
                                // have taken it.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                // LEGS and FEET keep their own pieces as templates, so plain
                                // leggings and plain boots worn with the chestplate are removed
                                // too.
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Legs branch: head and chest both failed their tests and LEGS
                                // holds plain iron leggings, which are cleared first.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // HEAD is tested against the chestplate template, and CHEST, next,
                                // against the leggings template. Each slot is cleared only on an
                                // exact match of that piece.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                // FEET is tested with the boots template, so plain leggings plus
                                // plain boots leave both slots empty.
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Last armour rule: head, chest and legs all failed their tests
                                // and FEET holds plain iron boots, which are cleared.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // The follow-up checks compare HEAD with the chestplate, CHEST
                                // with the leggings and LEGS with the boots template. A slot is
                                // cleared only if it holds exactly that piece.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Fallback when neither the Spawn sword nor any plain piece in its
                                // own slot was found. Armour stays, the sword goes to slot 2
                                // again, and the pearl, arrow and bow removals still run.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }else if(player.getInventory().getItem(4) == ChestSpawn){
                    // Slot 4 was judged to hold the chest object, so slot 4 is left as it is. Only
                    // slots 0 and 8 were rewritten on this path before the flag is read.
                    if(config.getString(PvP).equals("true")) {
                        // Same early write to slot 2 as in the first leaf. Whatever slot 2 held is
                        // lost at this point, even if the removal chain below finds nothing.
                        player.getInventory().setItem(2,iron_sword);
                        // The empty catch after this block covers the whole chain, so an exception
                        // ends the removals silently with slot 2 already set.
                        try {
                            // Example: the Spawn sword in slot 6 plus a worn iron helmet. This
                            // branch runs, and the helmet is removed anyway because the branch
                            // clears slots without comparing them.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // setItem with null on the equipment empties the slot, and the
                                // removed piece is not put back into the inventory.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                // A bow that sat in slot 2 was already overwritten by the sword
                                // above, so this call only reaches a bow stored elsewhere.
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // A player in a full plain iron set without the Spawn sword lands
                                // here and loses all four pieces: HEAD now, then CHEST, LEGS and
                                // FEET through the checks below.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // Each later slot is compared with its own piece. A diamond
                                // chestplate here fails equals and stays on.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Example: a diamond helmet plus a plain iron chestplate. The
                                // helmet test fails on type, so this branch clears the chest and
                                // keeps the diamond helmet.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // Only a plain chestplate worn on the head would be cleared by
                                // this test; the head slot is otherwise left.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Example: only plain leggings and plain boots worn. The helmet
                                // and chest tests fail on empty slots, this branch clears LEGS,
                                // and the boots check clears FEET.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                // CHEST is tested with the leggings template, so a chestplate in
                                // that slot does not match and stays.
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Example: only plain boots worn. FEET is cleared here and the
                                // three follow-up checks find nothing to match.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Also reached when armour is worn but is not plain iron, such as
                                // a full diamond set. That armour stays on while pearls, arrows
                                // and the Punch bow are taken.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }
            }else if(player.getInventory().getItem(8) == NoteBlock){
                // Slot 8 was judged to hold the note block object, so it is kept. Slot 4 is still
                // tested in the same way as above.
                if(!(player.getInventory().getItem(4) == ChestSpawn)) {
                    // The chest goes in before the flag is read, so slot 4 is filled even when PvP
                    // is off.
                    player.getInventory().setItem(4,ChestSpawn);
                    // Any text other than true, an empty string included, skips the block and
                    // leaves slot 2 and the armour untouched.
                    if(config.getString(PvP).equals("true")) {
                        // Slot 2 gains the PvP sword only on this true path; with the flag off, it
                        // keeps whatever it held.
                        player.getInventory().setItem(2,iron_sword);
                        // The catch for this try swallows any exception. A failure partway leaves
                        // the earlier removals in effect and skips the later ones.
                        try {
                            // equals also weighs damage, so a worn Spawn sword is not found here
                            // and the armour branches decide instead.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // Helmet, chest, legs and feet are emptied in that order, whatever
                                // each slot holds.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                // Only one bow goes per join, since the template's amount is 1; a
                                // second Punch II bow elsewhere stays.
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // A damaged plain helmet fails equals, so the chain moves on to
                                // the chestplate test instead of entering this branch.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // A plain chestplate worn with the plain helmet is cleared here,
                                // not by the chest branch, which the chain never reaches once this
                                // branch runs.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Example: a renamed iron helmet and a plain chestplate. The
                                // helmet fails on meta, so this branch clears the chest and the
                                // renamed helmet remains.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Example: a player wearing only plain leggings loses them here,
                                // and the three follow-up checks compare the now-unchanged other
                                // slots.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Reached only when FEET is the one slot, among the chain's
                                // own-slot tests, that holds its plain piece.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Nothing in the armour slots is compared on this path. Pearls
                                // still need an exact stack of 2 and arrows an exact stack of 15,
                                // and the bow must carry Punch II.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e){}
                    }
                }else if(player.getInventory().getItem(4) == ChestSpawn){
                    // Slots 8 and 4 were both judged to hold their lobby objects, so only slot 0
                    // was rewritten on this path before the flag is read.
                    if(config.getString(PvP).equals("true")) {
                        // The sword write happens here even if the player had something else in
                        // slot 2; that item is not moved elsewhere.
                        player.getInventory().setItem(2,iron_sword);
                        // Everything from here to the empty catch is one unit. The first exception
                        // stops it, and the sword already in slot 2 stays.
                        try {
                            // Example: a player with two Spawn swords in different slots; contains
                            // finds one, and removeItem below takes only one of them.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // Head through feet are cleared here even if empty, which setItem
                                // with null accepts.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    // Example: two stacks of 2 pearls each. contains passes on the
                                    // first, and removeItem takes 2 in total, so 2 pearls remain.
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    // Example: stacks of 15 and 10 arrows. contains passes on the
                                    // 15, and 15 arrows in total are taken, possibly drawn from
                                    // both stacks.
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // Helmet branch: HEAD is emptied before any other removal in this
                                // plan.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // CHEST, LEGS and FEET are each checked on their own, so a missing
                                // chestplate does not stop the leggings or boots from being
                                // cleared.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Chest branch: reached with a non-matching head slot, for
                                // instance a gold helmet, which stays on.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // The head slot can be cleared here only if it holds a plain iron
                                // chestplate.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Legs branch: the head and chest slots hold nothing that matched
                                // their own templates.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                // The chest slot is cleared only if it holds plain iron leggings;
                                // any chestplate stays.
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Boots branch: FEET is cleared first, and the rest of the plan
                                // runs only pearl, arrow, bow and cross-slot checks.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // The PvP sword is written before the removals here, unlike the
                                // other branches, which write it last; slot 2 ends the same either
                                // way.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }
            }
        }else if(player.getInventory().getItem(0) == compass){
            // Slot 0 was judged to hold the compass object and is left alone. This half repeats
            // the slot 8 and slot 4 tests of the first half.
            if(!(player.getInventory().getItem(8) == NoteBlock)) {
                // The note block replaces slot 8 here, with slot 0 untouched on this path.
                player.getInventory().setItem(8,NoteBlock);
                // Third test on this path. Passing it fills slot 4, and the PvP flag is read right
                // after.
                if(!(player.getInventory().getItem(4) == ChestSpawn)) {
                    player.getInventory().setItem(4,ChestSpawn);
                    // Flag read for the path where slots 8 and 4 were rewritten but slot 0 was
                    // not.
                    if(config.getString(PvP).equals("true")) {
                        // Slot 2 gets the PvP sword at once, so it holds the sword even if the
                        // chain below stops early.
                        player.getInventory().setItem(2,iron_sword);
                        try {
                            // A Spawn sword that is present but renamed or damaged does not count,
                            // and the armour tests decide instead.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // The Spawn sword's presence alone empties all four armour slots,
                                // regardless of what they hold.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                // The bow removal runs last in this plan, after the armour, pearls
                                // and arrows.
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // Helmet branch: a plain iron helmet in HEAD, with no Spawn sword
                                // found, is removed first.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // Plain pieces in the chest, legs and feet slots are also removed,
                                // each by its own test.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Chest branch: the helmet test failed, and a plain chestplate in
                                // CHEST is removed.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // HEAD is cleared only if it holds a plain iron chestplate; other
                                // head items stay.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Legs branch: plain leggings are removed after the head and chest
                                // tests failed.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                // Leggings in CHEST would be cleared by this test; a chestplate
                                // there stays.
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Boots branch: plain boots are removed after the head, chest and
                                // legs tests failed.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                // LEGS is cleared only if it holds plain iron boots; leggings
                                // there stay.
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Fallback: no armour matched, so only slot 2, pearls, arrows and
                                // the bow are handled.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }else if(player.getInventory().getItem(4) == ChestSpawn){
                    // Slots 0 and 4 were judged to hold their objects; only slot 8 was rewritten
                    // before the flag is read.
                    if(config.getString(PvP).equals("true")) {
                        // The PvP sword goes to slot 2 before any kit removal.
                        player.getInventory().setItem(2,iron_sword);
                        // The empty catch that closes this block ends the chain at the first
                        // exception.
                        try {
                            // The Spawn sword is tested before any armour, so carrying it outranks
                            // every armour rule.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // In this plan, armour of any material is removed, including
                                // enchanted pieces.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // Plain helmet branch: runs only when the Spawn sword test failed.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                // Each of the three remaining slots is compared with its own plain
                                // template.
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Plain chestplate branch: the head slot did not hold a plain iron
                                // helmet.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Plain leggings branch: neither a plain helmet nor a plain
                                // chestplate was in its own slot.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Plain boots branch: the only own-slot match among the armour
                                // tests is FEET.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Fallback: armour is left alone, and the sword, pearl, arrow and
                                // bow handling still runs.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }
            }else if(player.getInventory().getItem(8) == NoteBlock){
                // Slots 0 and 8 were judged to hold their objects; slot 4 is still tested and, if
                // different, replaced.
                if(!(player.getInventory().getItem(4) == ChestSpawn)) {
                    // The chest is written before the flag is read, so slot 4 is filled even with
                    // PvP off.
                    player.getInventory().setItem(4,ChestSpawn);
                    // With the flag not equal to true, this path ends with the chest as its only
                    // change.
                    if(config.getString(PvP).equals("true")) {
                        // Slot 2 is overwritten with the PvP sword before the chain runs.
                        player.getInventory().setItem(2,iron_sword);
                        try {
                            // The Spawn sword must match exactly, including its name, lore and
                            // damage, for the full strip.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // All armour slots are cleared here whatever they hold.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // Helmet branch: HEAD is cleared, then the other plain pieces by
                                // their own tests.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // Chest branch: CHEST is cleared, with the head slot left unless
                                // it holds a plain chestplate.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Legs branch: LEGS is cleared, with the chest slot left unless it
                                // holds plain leggings.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Boots branch: FEET is cleared, with the legs slot left unless it
                                // holds plain boots.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Fallback: no armour change, but slot 2, pearls, arrows and the
                                // bow are still handled.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }else if(player.getInventory().getItem(4) == ChestSpawn){
                    // All three lobby slots were judged to hold their objects, so nothing is
                    // rewritten there and only this PvP block can change the inventory.
                    if(config.getString(PvP).equals("true")) {
                        // Slot 2 is the only slot written unconditionally on this path once the
                        // flag holds.
                        player.getInventory().setItem(2,iron_sword);
                        // The catch after this block leaves any completed removals in place if a
                        // later call throws.
                        try {
                            // Final copy of the chain: the Spawn sword test comes first here as
                            // well.
                            if(player.getInventory().contains(diamond_sword)) {
                                player.getInventory().removeItem(diamond_sword);
                                // Every armour slot is emptied when the Spawn sword is present.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                player.getInventory().setItem(2, iron_sword);
                            } else if(iron_helmet.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                // A plain helmet with no Spawn sword leads into this plan.
                                player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                // A plain chestplate, with the head test failed, leads into this
                                // plan.
                                player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                // Plain leggings, with the head and chest tests failed, lead into
                                // this plan.
                                player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                    player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.FEET))) {
                                // Plain boots, with the other three armour tests failed, lead into
                                // this plan.
                                player.getEquipment().setItem(EquipmentSlot.FEET,null);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                                if(iron_chestplate.equals(player.getInventory().getItem(EquipmentSlot.HEAD))) {
                                    player.getEquipment().setItem(EquipmentSlot.HEAD,null);
                                }
                                if(iron_leggings.equals(player.getInventory().getItem(EquipmentSlot.CHEST))) {
                                    player.getEquipment().setItem(EquipmentSlot.CHEST,null);
                                }
                                if(iron_boots.equals(player.getInventory().getItem(EquipmentSlot.LEGS))) {
                                    player.getEquipment().setItem(EquipmentSlot.LEGS,null);
                                }
                                player.getInventory().setItem(2,iron_sword);
                            } else {
                                // Last fallback: no armour is touched, the sword lands in slot 2,
                                // and pearls, arrows and the bow are removed when their matches
                                // exist.
                                player.getInventory().setItem(2,iron_sword);
                                if(player.getInventory().contains(EnderPerl)) {
                                    player.getInventory().removeItem(EnderPerl);
                                }
                                if(player.getInventory().contains(arrow)) {
                                    player.getInventory().removeItem(arrow);
                                }
                                player.getInventory().removeItem(bow);
                            }
                        }catch (Exception e) {}
                    }
                }
            }
        }
    }
}
