/*
 * Describes one wireless device the user has set up: its identifying data (key, txid, type,
 * option, detector flag), its display data (name, icon, room, group) and an optional siren option.
 * equals and hashCode use only key, isDetector, txid, type and option, so two records that differ
 * only in name, icon, room, group or sirenOption are equal. A device counts as a siren when its
 * txid begins with SIREN_PREFIX, and getSirenProgramOption derives a value from its key.
 */
package com.fenletor.mezzo_core.model;

public class UserWirelessData {

    /**
     * isSiren compares the start of txid with this prefix.
     */
    private static final String SIREN_PREFIX = "340";
    /**
     * getSirenProgramOption adds the key to this base value.
     */
    private static final int SIREN_PROGRAM_OPTION_DEFAULT_VALUE = 3000;
    public String name;
    public int icon;
    public int group;
    public int room;
    public int key;
    public boolean isDetector;
    public String txid;
    public int type;
    public int option;
    /**
     * This field is boxed so it can be null, and the nine-argument constructor leaves it null.
     */
    public Integer sirenOption;

    /**
     * Argument order differs from field order: roomId and groupId come after name, and icon comes
     * before name.
     */
    public UserWirelessData(int key,
                            boolean isDetector,
                            String txid,
                            int type,
                            int option,
                            int icon,
                            String name,
                            int roomId,
                            int groupId) {

        this.name = name;
        this.icon = icon;
        this.group = groupId;
        this.room = roomId;
        this.key = key;
        this.isDetector = isDetector;
        this.txid = txid;
        this.type = type;
        this.option = option;
        this.sirenOption = null;
    }

    public UserWirelessData(int key,
                            boolean isDetector,
                            String txid,
                            int type,
                            int option,
                            int icon,
                            String name,
                            int roomId,
                            int groupId,
                            Integer sirenOption) {

        this.name = name;
        this.icon = icon;
        this.group = groupId;
        this.room = roomId;
        this.key = key;
        this.isDetector = isDetector;
        this.txid = txid;
        this.type = type;
        this.option = option;
        this.sirenOption = sirenOption;
    }

    /**
     * txid must be non-null, because startsWith is called on it directly.
     */
    public boolean isSiren() {
        return txid.startsWith(SIREN_PREFIX);
    }

    /**
     * Adds the key to the fixed base, e.g. key 5 gives 3005.
     */
    public int getSirenProgramOption() {
        return key + SIREN_PROGRAM_OPTION_DEFAULT_VALUE;
    }

    @Override
    public String toString() {
        // Starts with Object's class-and-hash text and adds no separator after it; icon, room and
        // group are not printed.
        return  new StringBuilder()
                    .append(super.toString())
                    .append("name: ")
                    .append(name)
                    .append(", key: ")
                    .append(key)
                    .append(", isDetector: ")
                    .append(isDetector)
                    .append(", txid: ")
                    .append(txid)
                    .append(", type: ")
                    .append(type)
                    .append(", option: ")
                    .append(option)
                    .append(", sirenOption: ")
                    .append(sirenOption)
                    .toString();
    }

    /**
     * txid on this object must be non-null; a null txid on the other object makes the result
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserWirelessData)) return false;

        UserWirelessData that = (UserWirelessData) o;

        if (key != that.key) return false;
        if (isDetector != that.isDetector) return false;
        if (type != that.type) return false;
        if (option != that.option) return false;
        return txid.equals(that.txid);
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields that equals compares, so equal records get equal hashes; txid
        // must be non-null here too.
        int result = key;
        result = 31 * result + (isDetector ? 1 : 0);
        result = 31 * result + txid.hashCode();
        result = 31 * result + type;
        result = 31 * result + option;
        return result;
    }
}
