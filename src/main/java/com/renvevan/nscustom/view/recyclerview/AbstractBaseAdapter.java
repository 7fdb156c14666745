package com.renvevan.nscustom.view.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Root of {@link BaseAdapter}: the two hooks every list adapter implements. They are declared in
 * Java so that a Kotlin adapter may override them with the nullability it needs (holder as VH or
 * VH?, parent as ViewGroup or ViewGroup?, item as T? or T).
 */
public abstract class AbstractBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Creates the holder for one row; parent is the RecyclerView.
     */
    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * Shows item, the one at position, in holder; size is the number of items held.
     */
    public abstract void onBindView(VH holder, T item, int position, int size);
}
