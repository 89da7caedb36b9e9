// Stand-in for libbox (the VPN core, not served by any registry): a selector or urltest outbound and its members.
package io.nekohasekai.libbox;

import java.util.List;

public final class OutboundGroup {
    private final String tag;
    private final String type;
    private final String selected;
    private final boolean selectable;
    private final List<OutboundGroupItem> items;

    OutboundGroup(String tag, String type, String selected, boolean selectable, List<OutboundGroupItem> items) {
        this.tag = tag;
        this.type = type;
        this.selected = selected;
        this.selectable = selectable;
        this.items = items;
    }

    public String getTag() { return tag; }
    public String getType() { return type; }
    public String getSelected() { return selected; }
    public boolean getSelectable() { return selectable; }
    /**
     * Always true here, whereas the real core reports the expand state saved for each group.
     */
    public boolean getIsExpand() { return true; }

    public OutboundGroupItemIterator getItems() {
        return new OutboundGroupItemIterator() {
            private int index;
            @Override public boolean hasNext() { return index < items.size(); }
            @Override public OutboundGroupItem next() { return items.get(index++); }
        };
    }
}
