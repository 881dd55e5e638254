/*
 * Declares an abstract binding that keeps sixteen of its layout's views as final fields and offers
 * a VisitDetailViewModel field for a subclass to fill. The constructor takes the layout's views in
 * a fixed positional order and stores those that have fields. setViewModel is left to the concrete
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import visitdetail.VisitDetailViewModel;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Its only assignment is in the static block, which sets it to 0.
   */
  public static final int INIT_MARKER;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView postsCount;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final TextView joinedText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not assigned by the constructor, so it stays null until something sets it.
   */
  public VisitDetailViewModel viewModel;

  static {
    INIT_MARKER = 0;
  }

  /**
   * Views arrive by position: a subclass must pass them in exactly this order, and two views of
   * the same type in swapped positions still compile but land in the wrong fields.
   */
  public ProfileHeaderBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final AppCompatButton primaryButton, @NonNull final AppCompatButton secondaryButton,
      @NonNull final ImageView coverImage, @NonNull final ImageView viewAvatar,
      @NonNull final ImageView viewIcon, @NonNull final ImageView locationIcon,
      @NonNull final CircleImageView avatar, @NonNull final ImageView userIcon,
      @NonNull final ImageView badgeIcon, @NonNull final ImageView horizontalDividerLine,
      @NonNull final RelativeLayout viewLayout, @NonNull final RelativeLayout textLayout,
      @NonNull final RecyclerView postList, @NonNull final RecyclerView commentList,
      @NonNull final TextView nameText, @NonNull final TextView bioText,
      @NonNull final TextView followersText, @NonNull final TextView postsCount,
      @NonNull final TextView followersCount, @NonNull final TextView followingCount,
      @NonNull final TextView joinedText, @NonNull final TextView postsLabel,
      @NonNull final TextView followersLabel, @NonNull final TextView followingLabel,
      @NonNull final TextView joinedBadge, @NonNull final TextView commentsLabel,
      @NonNull final TextView locationLabel, @NonNull final TextView websiteLabel,
      @NonNull final TextView post1, @NonNull final TextView post2,
      @NonNull final TextView locationText, @NonNull final TextView websiteText,
      @NonNull final NestedScrollView scrollView) {
    // Passes the component, root and local field count on to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.coverImage = coverImage;
    // The avatar field takes the CircleImageView argument, not the ImageView passed as viewAvatar.
    this.avatar = avatar;
    this.postList = postList;
    this.commentList = commentList;
    this.nameText = nameText;
    this.bioText = bioText;
    this.followersText = followersText;
    this.postsCount = postsCount;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.joinedText = joinedText;
    this.locationText = locationText;
    this.websiteText = websiteText;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable final VisitDetailViewModel viewModel);
}
