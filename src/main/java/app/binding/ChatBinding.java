/*
 * Maps the chat layout onto an icon, a text input, a RecyclerView and two text views under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind, which finds each
 * child and returns the binding only if all five are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

public final class ChatBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final EditText input;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView label;

    public ChatBinding(@NonNull LinearLayout root,
            @NonNull ImageView image,
            @NonNull EditText input,
            @NonNull RecyclerView list,
            @NonNull TextView title,
            @NonNull TextView label) {
        this.root = root;
        this.image = image;
        this.input = input;
        this.list = list;
        this.title = title;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout's root, which bind needs. addView then attaches
        // it when the caller asked for that.
        View root = inflater.inflate(R.layout.chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        // Lookups follow the order chatIcon, chatInput, chatList, chatName, chatState. Note that
        // chatName fills the title field and chatState fills label.
        int id = R.id.chatIcon;
        ImageView image =
                ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.chatInput;
            EditText input =
                    ViewBindings.findChildViewById(rootView, id);
            if (input != null) {
                id = R.id.chatList;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.chatName;
                    TextView title =
                            ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.chatState;
                        TextView label =
                                ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            // The cast assumes the layout's top view is a LinearLayout. Any other
                            // root type throws ClassCastException here.
                            return new ChatBinding((LinearLayout) rootView, image,
                                    input, list, title, label);
                        }
                    }
                }
            }
        }
        // id holds whichever lookup came back null, so the message points to that missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
