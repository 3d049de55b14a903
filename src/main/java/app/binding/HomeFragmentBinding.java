/*
 * Inflates the home fragment layout, looks up each needed view by id, and wraps the found views in
 * a holder with public final fields. inflate is the entry point: it builds the view tree and
 * checks every lookup in a fixed nested order. It then either calls the constructor with all views
 * or throws a NullPointerException naming the first missing id. The constructor takes every
 * checked view but stores only a subset, so the rest are verified present and then dropped. When
 * built through inflate, rootLayout and parentConstraintLayout refer to the same inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrevex.besanu.R;

/**
 * Each field is assigned once in the constructor and never reassigned. All are marked NonNull
 * because inflate only constructs the binding after every lookup returned a view.
 */
public final class HomeFragmentBinding {
  /**
   * Root of the inflated tree; inflate passes the same cast root view here and to
   * parentConstraintLayout, so both fields reference one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Set from the view found under child_constraint_layout; the field is named childLayout while
   * the local in inflate is childConstraintLayout.
   */
  @NonNull public final ConstraintLayout childLayout;
  /**
   * Found under died_card_writer; unlike the other kept died text views, its id carries no
   * textView_ prefix.
   */
  @NonNull public final TextView diedCardWriter;
  /**
   * Found under iamgeView_lamp_2, while imageViewLamp1 comes from imageView_lamp_1, so the two
   * lamp fields follow different id spellings.
   */
  @NonNull public final ImageView iamgeViewLamp2;
  @NonNull public final CardView imageContainerCardView;
  @NonNull public final ImageView imageViewDiedPerson;
  @NonNull public final ImageView imageViewFrame;
  @NonNull public final ImageView imageViewLamp1;
  /**
   * The five linear layouts from here through linearLayoutSaveCard are kept for create, frames,
   * hint, reset and save. Their matching image and text views, such as imageCreateCard and
   * textViewCreateCard, are checked by inflate but not stored.
   */
  @NonNull public final LinearLayout linearLayoutCreateCard;
  @NonNull public final LinearLayout linearLayoutFrames;
  @NonNull public final LinearLayout linearLayoutHint;
  @NonNull public final LinearLayout linearLayoutResetCard;
  @NonNull public final LinearLayout linearLayoutSaveCard;
  /**
   * Found under parent_card_view; it is the last lookup before the root cast, so a failure here
   * reports parent_card_view.
   */
  @NonNull public final CardView parentCardView;
  @NonNull public final ConstraintLayout parentConstraintLayout;
  /**
   * Found under parent_scrollView, which inflate checks after parent_relativeLayout; the relative
   * layout itself is not kept.
   */
  @NonNull public final ScrollView parentScrollView;
  /**
   * The four died text fields come from textView_died_description, textView_died_name,
   * textView_died_place and textView_died_title, so the field names drop the textView prefix the
   * ids carry.
   */
  @NonNull
  public  final TextView diedDescription;
  @NonNull
  public final TextView diedName;
  @NonNull
  public final TextView diedPlace;
  @NonNull
  public final TextView diedTitle;
  /**
   * Set from textView_title_temp; it is the only kept text view whose name lacks the died prefix.
   */
  @NonNull public final TextView textViewTitleTemp;
  /**
   * Set from the utility_containers view, which is the last lookup in inflate and is held there in
   * the local utilContainers.
   */
  @NonNull public final ConstraintLayout utilityContainers;

  /**
   * Parameter order must match the positional call in inflate. Many neighbouring parameters share
   * a type, so reordering them without changing that call still compiles but binds the wrong
   * views. bannerContainerHome, imageCreateCard, imageFrames, imageViewHint, imageViewResetCard,
   * imageViewSaveCard, parentRelativeLayout and the five text views for create, frames, hint,
   * reset and save are accepted but not stored. Exposing one of them needs only a field and an
   * assignment here, since inflate already passes it.
   */
  public HomeFragmentBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull LinearLayout bannerContainerHome, @NonNull ConstraintLayout childLayout,
                              @NonNull TextView diedCardWriter, @NonNull ImageView iamgeViewLamp2,
                              @NonNull CardView imageContainerCardView, @NonNull ImageView imageCreateCard,
                              @NonNull ImageView imageFrames, @NonNull ImageView imageViewDiedPerson,
                              @NonNull ImageView imageViewFrame, @NonNull ImageView imageViewHint,
                              @NonNull ImageView imageViewLamp1, @NonNull ImageView imageViewResetCard,
                              @NonNull ImageView imageViewSaveCard, @NonNull LinearLayout linearLayoutCreateCard,
                              @NonNull LinearLayout linearLayoutFrames, @NonNull LinearLayout linearLayoutHint,
                              @NonNull LinearLayout linearLayoutResetCard,
                              @NonNull LinearLayout linearLayoutSaveCard, @NonNull CardView parentCardView,
                              @NonNull ConstraintLayout parentConstraintLayout,
                              @NonNull RelativeLayout parentRelativeLayout, @NonNull ScrollView parentScrollView,
                              @NonNull TextView textViewCreateCard, @NonNull TextView diedDescription,
                              @NonNull TextView diedName, @NonNull TextView diedPlace,
                              @NonNull TextView diedTitle, @NonNull TextView textViewFrames,
                              @NonNull TextView textViewHint, @NonNull TextView textViewResetCard,
                              @NonNull TextView textViewSaveCard, @NonNull TextView textViewTitleTemp,
                              @NonNull ConstraintLayout utilityContainers) {
    this.rootLayout = rootLayout;
    this.childLayout = childLayout;
    this.diedCardWriter = diedCardWriter;
    this.iamgeViewLamp2 = iamgeViewLamp2;
    this.imageContainerCardView = imageContainerCardView;
    this.imageViewDiedPerson = imageViewDiedPerson;
    this.imageViewFrame = imageViewFrame;
    this.imageViewLamp1 = imageViewLamp1;
    this.linearLayoutCreateCard = linearLayoutCreateCard;
    this.linearLayoutFrames = linearLayoutFrames;
    this.linearLayoutHint = linearLayoutHint;
    this.linearLayoutResetCard = linearLayoutResetCard;
    this.linearLayoutSaveCard = linearLayoutSaveCard;
    this.parentCardView = parentCardView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.parentScrollView = parentScrollView;
    this.diedDescription = diedDescription;
    this.diedName = diedName;
    this.diedPlace = diedPlace;
    this.diedTitle = diedTitle;
    this.textViewTitleTemp = textViewTitleTemp;
    this.utilityContainers = utilityContainers;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null. Passing attachToParent
   * true with a null parent makes addView throw a NullPointerException before any lookup runs, so
   * that combination needs a non-null parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, with layout params taken from the parent when one is given. The manual addView below
    // then performs the attach.
    View rootView = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id holds the id of the lookup in progress, because each step sets it just before its
    // findViewById. When a check fails and control drops out of the nesting, the throw at the end
    // names exactly that view.
    int id = R.id.banner_container_home;
    // findViewById searches the inflated tree, root included, and returns null when no view has
    // the id; a null here skips every later lookup.
    LinearLayout bannerContainerHome = rootView.findViewById(R.id.banner_container_home);
    if (bannerContainerHome != null) {
      id = R.id.child_constraint_layout;
      ConstraintLayout childConstraintLayout = rootView.findViewById(R.id.child_constraint_layout);
      if (childConstraintLayout != null) {
        id = R.id.died_card_writer;
        TextView diedCardWriter = rootView.findViewById(R.id.died_card_writer);
        if (diedCardWriter != null) {
          id = R.id.iamgeView_lamp_2;
          ImageView iamgeViewLamp2 = rootView.findViewById(R.id.iamgeView_lamp_2);
          if (iamgeViewLamp2 != null) {
            id = R.id.image_container_cardView;
            CardView imageContainerCardView = rootView.findViewById(R.id.image_container_cardView);
            if (imageContainerCardView != null) {
              id = R.id.image_create_card;
              ImageView imageCreateCard = rootView.findViewById(R.id.image_create_card);
              if (imageCreateCard != null) {
                id = R.id.image_frames;
                ImageView imageFrames = rootView.findViewById(R.id.image_frames);
                // Example: if image_frames is absent, id was just set to R.id.image_frames, this
                // check fails, and the remaining lookups never run. The message then reads
                // "Missing required view with ID: " followed by a resource name such as
                // com.lorrevex.besanu:id/image_frames.
                if (imageFrames != null) {
                  id = R.id.imageView_died_person;
                  ImageView imageViewDiedPerson = rootView.findViewById(R.id.imageView_died_person);
                  if (imageViewDiedPerson != null) {
                    id = R.id.imageView_frame;
                    ImageView imageViewFrame = rootView.findViewById(R.id.imageView_frame);
                    if (imageViewFrame != null) {
                      id = R.id.imageView_hint;
                      ImageView imageViewHint = rootView.findViewById(R.id.imageView_hint);
                      if (imageViewHint != null) {
                        id = R.id.imageView_lamp_1;
                        ImageView imageViewLamp1 = rootView.findViewById(R.id.imageView_lamp_1);
                        if (imageViewLamp1 != null) {
                          id = R.id.imageView_reset_card;
                          ImageView imageViewResetCard = rootView.findViewById(R.id.imageView_reset_card);
                          if (imageViewResetCard != null) {
                            id = R.id.imageView_save_card;
                            ImageView imageViewSaveCard = rootView.findViewById(R.id.imageView_save_card);
                            if (imageViewSaveCard != null) {
                              id = R.id.linearLayout_create_card;
                              LinearLayout linearLayoutCreateCard = rootView.findViewById(R.id.linearLayout_create_card);
                              if (linearLayoutCreateCard != null) {
                                id = R.id.linearLayout_frames;
                                LinearLayout linearLayoutFrames = rootView.findViewById(R.id.linearLayout_frames);
                                if (linearLayoutFrames != null) {
                                  id = R.id.linearLayout_hint;
                                  LinearLayout linearLayoutHint = rootView.findViewById(R.id.linearLayout_hint);
                                  if (linearLayoutHint != null) {
                                    id = R.id.linearLayout_reset_card;
                                    LinearLayout linearLayoutResetCard = rootView.findViewById(R.id.linearLayout_reset_card);
                                    if (linearLayoutResetCard != null) {
                                      id = R.id.linearLayout_save_card;
                                      LinearLayout linearLayoutSaveCard = rootView.findViewById(R.id.linearLayout_save_card);
                                      if (linearLayoutSaveCard != null) {
                                        id = R.id.parent_card_view;
                                        CardView parentCardView = rootView.findViewById(R.id.parent_card_view);
                                        if (parentCardView != null) {
                                          // The root is cast rather than looked up, so it has no
                                          // id step. If the layout's root is not a
                                          // ConstraintLayout, this throws ClassCastException
                                          // instead of the missing-view NullPointerException.
                                          ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;
                                          id = R.id.parent_relativeLayout;
                                          RelativeLayout parentRelativeLayout = rootView.findViewById(R.id.parent_relativeLayout);
                                          if (parentRelativeLayout != null) {
                                            id = R.id.parent_scrollView;
                                            ScrollView parentScrollView = rootView.findViewById(R.id.parent_scrollView);
                                            if (parentScrollView != null) {
                                              id = R.id.textView_create_card;
                                              TextView textViewCreateCard = rootView.findViewById(
                                                  R.id.textView_create_card);
                                              if (textViewCreateCard != null) {
                                                id = R.id.textView_died_description;
                                                TextView diedDescription = rootView.findViewById(
                                                    R.id.textView_died_description);
                                                // From here the nesting stays at one indent level,
                                                // but each if still encloses all later lookups, so
                                                // each closing brace at the end pairs with one of
                                                // these checks.
                                                if (diedDescription != null) {
                                                id = R.id.textView_died_name;
                                                TextView diedName = rootView.findViewById(
                                                    R.id.textView_died_name);
                                                if (diedName != null) {
                                                id = R.id.textView_died_place;
                                                TextView diedPlace = rootView.findViewById(
                                                          R.id.textView_died_place);
                                                if (diedPlace != null) {
                                                id = R.id.textView_died_title;
                                                TextView diedTitle = rootView.findViewById(
                                                          R.id.textView_died_title);
                                                if (diedTitle != null) {
                                                id = R.id.textView_frames;
                                                TextView textViewFrames = rootView.findViewById(R.id.textView_frames);
                                                if (textViewFrames != null) {
                                                id = R.id.textView_hint;
                                                TextView textViewHint = rootView.findViewById(R.id.textView_hint);
                                                if (textViewHint != null) {
                                                id = R.id.textView_reset_card;
                                                TextView textViewResetCard = rootView.findViewById(
                                                          R.id.textView_reset_card);
                                                if (textViewResetCard != null) {
                                                id = R.id.textView_save_card;
                                                TextView textViewSaveCard = rootView.findViewById(
                                                          R.id.textView_save_card);
                                                if (textViewSaveCard != null) {
                                                id = R.id.textView_title_temp;
                                                TextView textViewTitleTemp = rootView.findViewById(
                                                          R.id.textView_title_temp);
                                                if (textViewTitleTemp != null) {
                                                id = R.id.utility_containers;
                                                ConstraintLayout utilContainers = rootView.findViewById(R.id.utility_containers);
                                                if (utilContainers != null) {
                                                // Reached only when all 32 lookups returned a view.
                                                // parentConstraintLayout is passed twice: as the
                                                // first argument, which becomes rootLayout, and
                                                // again in the parentConstraintLayout slot.
                                                return new HomeFragmentBinding(parentConstraintLayout,
                                                          bannerContainerHome,
                                                          childConstraintLayout, diedCardWriter, iamgeViewLamp2,
                                                          imageContainerCardView, imageCreateCard, imageFrames,
                                                          imageViewDiedPerson, imageViewFrame, imageViewHint,
                                                          imageViewLamp1, imageViewResetCard, imageViewSaveCard,
                                                          linearLayoutCreateCard, linearLayoutFrames, linearLayoutHint,
                                                          linearLayoutResetCard, linearLayoutSaveCard, parentCardView,
                                                          parentConstraintLayout, parentRelativeLayout,
                                                          parentScrollView,
                                                          textViewCreateCard, diedDescription,
                                                          diedName, diedPlace, diedTitle, textViewFrames, textViewHint,
                                                          textViewResetCard, textViewSaveCard, textViewTitleTemp,
                                                          utilContainers);
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed null check falls through its enclosing blocks to this single throw, so only the
    // first missing view in lookup order is reported even when several are absent. getResourceName
    // turns the numeric id into its package:type/entry name.
    throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
  }
}
