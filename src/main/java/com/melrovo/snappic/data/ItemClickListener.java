/*
 * Tap callback; the fragments cast the received object to an int resource id.
 */
package com.melrovo.snappic.data;

public interface ItemClickListener {
    void onClick(Object object);
}
