/*
 * Binds the video call layout in one pass: the private constructor looks up every view through
 * find, which throws on the first id missing from the tree, so any binding that exists has all its
 * fields non-null. The chat sheet's and the error card's views are grouped into the two nested
 * holder classes, built from the same root as the rest. bind is the only entry point and takes an
 * already inflated root; nothing here inflates the layout or keeps state beyond the looked-up
 * views.
 */
package com.belrelin.codigo.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelin.codigo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the video call screen (layout activity_video_call): the remote video in
 * headerFrame, the local preview in footerFrame, the call controls, the chat sheet
 * (cardHeaderBinding) and the connection error card (cardFooterBinding).
 */
public final class FragmentVideoCallBinding implements ViewBinding {

    /** The chat bottom sheet. */
    public static final class ChatSheetBinding {
        public final View chatSheet;
        public final RecyclerView chatList;
        public final View toggleChatButton;
        /** Header label of the collapsed sheet, and the one of the expanded sheet. */
        public final View collapsedView;
        public final View expandedView;

        /**
         * The constructor has package access, so the holder is built from within this package,
         * here by the outer binding's constructor.
         */
        ChatSheetBinding(View chatSheet, RecyclerView chatList, View toggleChatButton, View collapsedView, View expandedView) {
            this.chatSheet = chatSheet;
            this.chatList = chatList;
            this.toggleChatButton = toggleChatButton;
            this.collapsedView = collapsedView;
            this.expandedView = expandedView;
        }
    }

    /** The card shown when the connection is lost. */
    public static final class ErrorCardBinding {
        public final View errorContainer;
        public final TextView errorTitleText;
        public final TextView errorMessageText;
        public final View retryButton;

        ErrorCardBinding(View errorContainer, TextView errorTitleText, TextView errorMessageText, View retryButton) {
            this.errorContainer = errorContainer;
            this.errorTitleText = errorTitleText;
            this.errorMessageText = errorMessageText;
            this.retryButton = retryButton;
        }
    }

    private final View root;
    public final FrameLayout headerFrame;
    public final FrameLayout footerFrame;
    public final LinearLayout contentRow;
    public final TextView titleText;
    public final View stopButton;
    public final View moreButton;
    public final View playButton;
    public final CompoundButton favoriteToggle;
    public final CompoundButton muteToggle;
    public final EditText etChat;
    public final ImageView ivChatUpdate;
    public final ChatSheetBinding cardHeaderBinding;
    public final ErrorCardBinding cardFooterBinding;

    private FragmentVideoCallBinding(View root) {
        this.root = root;
        headerFrame = find(root, R.id.headerFrame);
        footerFrame = find(root, R.id.footerFrame);
        contentRow = find(root, R.id.contentRow);
        titleText = find(root, R.id.titleText);
        stopButton = find(root, R.id.stopButton);
        moreButton = find(root, R.id.moreButton);
        playButton = find(root, R.id.playButton);
        favoriteToggle = find(root, R.id.favoriteToggle);
        muteToggle = find(root, R.id.muteToggle);
        etChat = find(root, R.id.etChat);
        ivChatUpdate = find(root, R.id.ivChatUpdate);
        // The sheet's views are looked up from the outer root, not from chatSheet, so each is
        // found anywhere in the layout, whether or not it sits inside the sheet.
        cardHeaderBinding = new ChatSheetBinding(find(root, R.id.chatSheet), find(root, R.id.chatList), find(root, R.id.toggleChatButton),
                find(root, R.id.collapsedView), find(root, R.id.expandedView));
        cardFooterBinding = new ErrorCardBinding(find(root, R.id.errorContainer), find(root, R.id.errorTitleText),
                find(root, R.id.errorMessageText), find(root, R.id.retryButton));
    }

    /**
     * Generic in the view type so each field assignment infers its own type; the cast is
     * unchecked, so an id whose view has another class fails with ClassCastException at the
     * caller's assignment, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Takes a root inflated elsewhere; lookups run in constructor order, so a root lacking only
     * retryButton fails after every earlier lookup has succeeded.
     */
    public static FragmentVideoCallBinding bind(View root) {
        return new FragmentVideoCallBinding(root);
    }
}
