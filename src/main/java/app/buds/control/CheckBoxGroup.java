package app.buds.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import accessory.ErrorLogger;

import app.connection.AppBroadcastReceiver;
import app.message.CharLongPair;
import app.message.MessageCategory;

import oobe.OobeCheckboxItem;

import setupwizard.DispatchingClickListener;

import java.util.HashSet;

/**
 * One class for several small holders, picked by the constructor:
 * <ul>
 * <li>(Context): the MaxBufferReceiver. Its receiver (AppBroadcastReceiver kind 13) takes the dual
 * play and audio sharing broadcasts and hands each to every BroadcastReceiver in receivers.</li>
 * <li>(int): one item of an earbuds item-list message: label, category and its value pairs.</li>
 * <li>(View, int): the "agree to all" row of the terms screens: masterItem (also allItem) checks or
 * unchecks every item in items; refresh() checks it only while all items are checked.</li>
 * <li>(ViewModelStoreOwner) and (ViewModelStore, Factory): a view model provider; get(Class)
 * returns the store's model of that class, creating it once.</li>
 * <li>the two five-argument forms keep their arguments for the task factory and the preset
 * adapter.</li>
 * </ul>
 */
public final class CheckBoxGroup {
    public final int kind;

    // MaxBufferReceiver
    public Context context;
    public Object receivers;
    public Object receiver;

    // item-list item
    public String label;
    public MessageCategory category;

    // agree-all row; for an item-list item, the CharLongPair[] values
    public Object items;
    public Object masterItem;
    public Object allItem;

    // view model provider
    public ViewModelProvider provider;

    // task factory / preset adapter arguments
    public Object first;
    public Object second;
    public Object third;
    public int number;
    public boolean flag;

    /** The MaxBufferReceiver, registered for its broadcasts. */
    public CheckBoxGroup(Context context) {
        this.kind = 0;
        this.context = context;
        this.receivers = new HashSet<BroadcastReceiver>();
        AppBroadcastReceiver broadcastReceiver = new AppBroadcastReceiver(13, this);
        this.receiver = broadcastReceiver;
        ErrorLogger.registerReceiver(context, broadcastReceiver, 2);
    }

    /** An item-list item (kind 5); Message2 fills it. */
    public CheckBoxGroup(int kind) {
        this.kind = kind;
        this.label = "";
        this.items = new CharLongPair[0];
    }

    /** The agree-all row shown in itemView with the title titleResId. */
    public CheckBoxGroup(View itemView, int titleResId) {
        this.kind = 1;
        this.items = new HashSet<OobeCheckboxItem>();
        OobeCheckboxItem master = new OobeCheckboxItem(itemView, titleResId, false, new DispatchingClickListener(9, this), null, null);
        this.masterItem = master;
        this.allItem = master;
    }

    public CheckBoxGroup(ViewModelStoreOwner owner) {
        this.kind = 2;
        this.provider = new ViewModelProvider(owner);
    }

    public CheckBoxGroup(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.kind = 2;
        this.provider = new ViewModelProvider(store, factory);
    }

    public CheckBoxGroup(Object first, Object second, Object third, int number, boolean flag) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
        this.flag = flag;
    }

    /** The values of an item-list item. */
    public final CharLongPair[] getItems() {
        return (CharLongPair[]) this.items;
    }

    /** The view model of the given class. */
    public final <T extends ViewModel> T get(Class<T> modelClass) {
        return this.provider.get(modelClass);
    }

    @SuppressWarnings("unchecked")
    public final void add(OobeCheckboxItem item) {
        if (item != null) {
            ((HashSet<OobeCheckboxItem>) this.items).add(item);
        }
        refresh();
    }

    public final void addItem(OobeCheckboxItem item) {
        add(item);
    }

    /** Checks the master row only while every item is checked, then redraws the rows. */
    @SuppressWarnings("unchecked")
    public final void refresh() {
        HashSet<OobeCheckboxItem> set = (HashSet<OobeCheckboxItem>) this.items;
        OobeCheckboxItem master = (OobeCheckboxItem) this.masterItem;
        if (!set.isEmpty()) {
            boolean allChecked = true;
            for (OobeCheckboxItem item : set) {
                allChecked &= item.checkbox.isChecked();
                item.updateView();
            }
            master.pending = true;
            master.setChecked(allChecked);
            master.pending = false;
        }
        master.updateView();
    }
}
