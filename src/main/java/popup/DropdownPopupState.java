package popup;

/**
 * The state of one dropdown popup: the context it is shown in, the view it hangs from, its content
 * view and list, the PopupWindow once made, and the action told about the list's selections
 * (an action.ActionInfo).
 */
public final class DropdownPopupState {
    public Object context;
    public Object anchor;
    public Object contentView;
    public Object listView;
    public Object popupWindow;
    public Object actionInfo;
}
