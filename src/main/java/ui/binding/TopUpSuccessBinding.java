/*
 * Binds the fragment_top_up_success layout to typed fields for a header label, balance loader,
 * balance and euro texts, titles, an action button, an exit image, a success animation and a
 * nested taxation binding. inflate creates the tree unattached, optionally adds it to the parent,
 * and delegates to bind. bind casts the root, then resolves each child in a fixed order, building
 * the nested TopUpCardTaxationBinding as soon as its included view is found. The first absent
 * child stops the process with a NullPointerException that names it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

/**
 * A view binding class for the layout file {@code fragment_top_up_success.xml}.
 */
public final class TopUpSuccessBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout root;

   /**
    * The same ConstraintLayout object as the private root field, exposed publicly.
    */
   @NonNull
   public final ConstraintLayout layout;

   /** Represents the displayed header text. */
   @NonNull
   public final AppCompatTextView headerLabel;

   /** The binding of the {@link View} that informs about taxation. */
   @NonNull
   public final TopUpCardTaxationBinding taxationInfo;

   /** Loading animation for the balance. */
   @NonNull
   public final LottieAnimationView balanceLoader;

   /** Shows the balance. */
   @NonNull
   public final TextView balanceText;

   /** The title of the balance. */
   @NonNull
   public final TextView balanceTitle;

   /** The action button of the success screen. */
   @NonNull
   public final AppCompatButton actionButton;

   /** The euro symbol label. */
   @NonNull
   public final TextView euroSymbol;

   /** The exit button image. */
   @NonNull
   public final ImageView exitImage;

   /** The success animation. */
   @NonNull
   public final LottieAnimationView successLottie;

   /** Shows the MSISDN. */
   @NonNull
   public final TextView msisdnText;

   /** The title of the success screen. */
   @NonNull
   public final TextView titleText;

   /**
    * Private, so an instance exists only after bind has resolved all thirteen values, including
    * the nested taxation binding.
    */
   private TopUpSuccessBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout layout,
       @NonNull AppCompatTextView headerLabel, @NonNull TopUpCardTaxationBinding taxationInfo,
       @NonNull LottieAnimationView balanceLoader, @NonNull TextView balanceText,
       @NonNull TextView balanceTitle, @NonNull AppCompatButton actionButton,
       @NonNull TextView euroSymbol, @NonNull ImageView exitImage,
       @NonNull LottieAnimationView successLottie, @NonNull TextView msisdnText,
       @NonNull TextView titleText) {
     this.root = root;
     this.layout = layout;
     this.headerLabel = headerLabel;
     this.taxationInfo = taxationInfo;
     this.balanceLoader = balanceLoader;
     this.balanceText = balanceText;
     this.balanceTitle = balanceTitle;
     this.actionButton = actionButton;
     this.euroSymbol = euroSymbol;
     this.exitImage = exitImage;
     this.successLottie = successLottie;
     this.msisdnText = msisdnText;
     this.titleText = titleText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return root;
   }

   @NonNull
   public static TopUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so that the view returned is the layout's own root, which bind casts
     // to ConstraintLayout. With true, the parent would be returned instead.
     View root = inflater.inflate(R.layout.fragment_top_up_success, parent, false);
     // When attachToParent is true, parent must not be null, because addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static TopUpSuccessBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // The root is cast before any lookup. A non-ConstraintLayout root fails here with
       // ClassCastException, before any missing-view check.
       ConstraintLayout layout = (ConstraintLayout) rootView;
       id = R.id.alleNixSuccessHeaderLabel;
       AppCompatTextView headerLabel =
           (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
       if (headerLabel == null) {
         break missingId;
       }

       id = R.id.taxationInfo;
       // The included view is fetched as a plain View, because it is handed to another binding
       // class rather than stored directly.
       View taxationInfo = ViewBindings.findChildViewById(rootView, id);
       if (taxationInfo == null) {
         break missingId;
       }
       // The nested binding is created right after its view is found and before the remaining
       // lookups. Any failure raised inside TopUpCardTaxationBinding.bind therefore surfaces
       // before the balance and later views are checked.
       TopUpCardTaxationBinding binding_taxationInfo = TopUpCardTaxationBinding.bind(taxationInfo);

       id = R.id.topUpSuccessBalanceLoader;
       LottieAnimationView balanceLoader =
           (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
       if (balanceLoader == null) {
         break missingId;
       }

       id = R.id.topUpSuccessBalanceTextView;
       TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (balanceText == null) {
         break missingId;
       }

       id = R.id.topUpSuccessBalanceTitleTextView;
       TextView balanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (balanceTitle == null) {
         break missingId;
       }

       id = R.id.topUpSuccessButton;
       AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
       if (actionButton == null) {
         break missingId;
       }

       id = R.id.topUpSuccessEuroSymbolTextView;
       TextView euroSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (euroSymbol == null) {
         break missingId;
       }

       id = R.id.topUpSuccessExitImageView;
       ImageView exitImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (exitImage == null) {
         break missingId;
       }

       id = R.id.topUpSuccessLottie;
       LottieAnimationView successLottie =
           (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
       if (successLottie == null) {
         break missingId;
       }

       id = R.id.topUpSuccessMsisdnTextView;
       TextView msisdnText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (msisdnText == null) {
         break missingId;
       }

       id = R.id.topUpSuccessTitleTextView;
       TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (titleText == null) {
         break missingId;
       }

       // layout and root receive the same rootView, so both fields refer to one view.
       return new TopUpSuccessBinding((ConstraintLayout) rootView, layout, headerLabel,
           binding_taxationInfo, balanceLoader, balanceText, balanceTitle, actionButton, euroSymbol,
           exitImage, successLottie, msisdnText, titleText);
     }
     // For example, if the exit image is missing, every earlier check passes, id holds
     // R.id.topUpSuccessExitImageView at the break, and the message carries that ID's full
     // resource name. Views later in the order are not checked at all.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
