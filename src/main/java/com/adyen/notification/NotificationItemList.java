package com.adyen.notification;

import java.util.ArrayList;
import java.util.Collection;

/**
 * No serialVersionUID is declared; the annotation silences that warning.
 */
@SuppressWarnings("serial")
public class NotificationItemList extends ArrayList<NotificationRequestItem> {
    /** 
     * Construct an empty NotificationItemList.
     *
     */
    public NotificationItemList() {
        super();
    }

    /**
     * Construct an empty NotificationItemList.
     *
     * @param initialCapacity the initial capacity for the list.
     */
    public NotificationItemList(int initialCapacity) {
        // A negative initialCapacity makes ArrayList throw IllegalArgumentException.
        super(initialCapacity);
    }

    /**
     * Construct a NotificationItemList containing the elements of the collection passed.
     *
     * @param c the collection.
     */
    public NotificationItemList(Collection<NotificationRequestItem> c) {
        // Elements are copied in the collection's iteration order; a null collection throws
        // NullPointerException.
        super(c);
    }

}
