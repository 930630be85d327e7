/*
 * Wraps one dashboard module of one of six kinds into a uniform entry so that a mixed list can be
 * sorted and read through a single type. Each constructor takes one concrete module, copies its
 * order, records the kind code in type, and keeps that kind's payload while nulling the others.
 * compareTo sorts by order, and on ties puts the pre-2-cart entry first. The Parcel constructor
 * and CREATOR rebuild an entry from a Parcel, reading fields in a fixed sequence.
 */
package com.obredor.network.messages.cu.common.dashboard.modules;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.dashboard.modules.ActiveBelreLinOffersModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.ActiveBelreLinOffersModuleResponse;
import com.obredor.network.messages.cu.parser.dashboard.modules.activatedBundles.ActivatedBundlesModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.activatedBundles.ActivatedBundlesModuleResponse;
import com.obredor.network.messages.cu.parser.dashboard.modules.bigbang.BigBangModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.bigbang.BigBangModuleResponse;
import com.obredor.network.messages.cu.parser.dashboard.modules.gifting.GiftingModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.gifting.GiftingModuleResponse;
import com.obredor.network.messages.cu.parser.dashboard.modules.iocm.ActivateOffersModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.iocm.ActiveOffersModuleResponse;
import com.obredor.network.messages.cu.parser.dashboard.modules.pre2cart.Pre2CartOfferModule;

import java.util.ArrayList;
import java.util.List;

public class Modules implements Comparable<Modules>{


    /**
     * Kind codes stored in type, one per constructor. The code tells a reader which payload getter
     * holds the data.
     */
    public static final int ACTIVE_BUNDLE =1;
    public static final int ACTIVE_CODES =2;
    public static final int GIFTING =3;
    public static final int IOCM =4;
    public static final int BIG_BANG =5;
    public static final int PRE_2_CART =6;
    /**
     * Position taken from the source module. It is the primary sort key in compareTo.
     */
    private int order;

    private int type;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The six typed constructors follow one pattern: set order, set the kind code, store one
     * payload, and set the other five payload fields to null.
     */
    public Modules(ActivatedBundlesModule activatedBundlesModule){
        this.order = activatedBundlesModule.getOrder();
        this.type = ACTIVE_BUNDLE;
        this.activatedBundlesModuleResponse = activatedBundlesModule.getModuleResponse();
        this.activeBelreLinOffersModuleResponse = null;
        this.giftingModuleResponseList = null;
        this.activeOffersModuleResponse = null;
        this.bigBangModuleResponseList = null;
        this.pre2CartOfferModule = null;
    }

    public Modules(GiftingModule giftingModule){
        this.order = giftingModule.getOrder();
        this.type = GIFTING;
        this.activatedBundlesModuleResponse = null;
        this.activeBelreLinOffersModuleResponse = null;
        this.activeOffersModuleResponse = null;
        this.giftingModuleResponseList = giftingModule.getResponse();
        this.bigBangModuleResponseList = null;
        this.pre2CartOfferModule = null;
    }

    public Modules(ActiveBelreLinOffersModule activeBelreLinOffersModule){
        this.order = activeBelreLinOffersModule.getOrder();
        this.type = ACTIVE_CODES;
        this.activatedBundlesModuleResponse = null;
        this.activeOffersModuleResponse = null;
        this.giftingModuleResponseList = null;
        this.activeBelreLinOffersModuleResponse = activeBelreLinOffersModule.getModuleResponse();
        this.bigBangModuleResponseList = null;
        this.pre2CartOfferModule = null;
    }

    public Modules(ActivateOffersModule activeOffersModule) {
        this.order = activeOffersModule.getOrder();
        this.activeOffersModuleResponse = activeOffersModule.getResponse();
        this.type = IOCM;
        this.activatedBundlesModuleResponse = null;
        this.giftingModuleResponseList = null;
        this.activeBelreLinOffersModuleResponse = null;
        this.bigBangModuleResponseList = null;
        this.pre2CartOfferModule = null;
    }

    public Modules(BigBangModule activeBigBangModule) {
        this.order = activeBigBangModule.getOrder();
        this.bigBangModuleResponseList = activeBigBangModule.getModuleResponse();
        this.type = BIG_BANG;
        this.activatedBundlesModuleResponse = null;
        this.activeOffersModuleResponse = null;
        this.giftingModuleResponseList = null;
        this.activeBelreLinOffersModuleResponse = null;
        this.pre2CartOfferModule = null;
    }

    public Modules(Pre2CartOfferModule module) {
        this.order = module.getOrder();
        // For this kind the whole module is stored rather than a response taken from it. compareTo
        // uses this field's nullness as the tie-breaker.
        this.pre2CartOfferModule = module;
        this.type = PRE_2_CART;
        this.bigBangModuleResponseList = null;
        this.activatedBundlesModuleResponse = null;
        this.activeOffersModuleResponse = null;
        this.giftingModuleResponseList = null;
        this.activeBelreLinOffersModuleResponse = null;
    }

    /**
     * After a typed constructor, only the payload matching type was assigned from the source. The
     * setters can change any payload afterwards without updating type.
     */
    private ActivatedBundlesModuleResponse activatedBundlesModuleResponse;
    private ActiveBelreLinOffersModuleResponse activeBelreLinOffersModuleResponse;
    private ActiveOffersModuleResponse activeOffersModuleResponse;
    private List<GiftingModuleResponse> giftingModuleResponseList;
    private List<BigBangModuleResponse> bigBangModuleResponseList;
    private Pre2CartOfferModule pre2CartOfferModule;


    /**
     * The sign of the order difference decides the result first. For example, order 1 against
     * order 3 gives -2, so the first entry sorts earlier.
     */
    @Override
    public int compareTo(Modules pModuleOffer) {
        int order=this.getOrder()-pModuleOffer.getOrder();
        if(order!=0) {
            return order;
        }else {
            // On equal order, an entry holding a pre-2-cart module sorts before one without it.
            // For example, order 2 with a pre-2-cart module against order 2 gifting gives -1. Two
            // entries that both have one, or both lack one, compare as 0.
            if(pre2CartOfferModule!=null && pModuleOffer.pre2CartOfferModule==null) {
                return -1;
            }else if(pModuleOffer.pre2CartOfferModule!=null && pre2CartOfferModule==null){
                return 1;
            }else {
                return 0;
            }
        }

    }

    public ActivatedBundlesModuleResponse getActivatedBundlesModuleResponse() {
        return activatedBundlesModuleResponse;
    }

    public void setActivatedBundlesModuleResponse(ActivatedBundlesModuleResponse activatedBundlesModuleResponse) {
        this.activatedBundlesModuleResponse = activatedBundlesModuleResponse;
    }

    public List<GiftingModuleResponse> getGiftingModuleResponseList() {
        return giftingModuleResponseList;
    }

    public List<BigBangModuleResponse> getBigBangModuleResponseList() {
        return bigBangModuleResponseList;
    }

    public void setGiftingModuleResponseList(List<GiftingModuleResponse> giftingModuleResponseList) {
        this.giftingModuleResponseList = giftingModuleResponseList;
    }

    public ActiveBelreLinOffersModuleResponse getActiveBelreLinOffersModuleResponse() {
        return activeBelreLinOffersModuleResponse;
    }

    public void setActiveBelreLinOffersModuleResponse(ActiveBelreLinOffersModuleResponse activeBelreLinOffersModuleResponse) {
        this.activeBelreLinOffersModuleResponse = activeBelreLinOffersModuleResponse;
    }

    public ActiveOffersModuleResponse getActiveOffersModuleResponse() {
        return activeOffersModuleResponse;
    }

    public Pre2CartOfferModule getPre2CartOfferModule() {
        return pre2CartOfferModule;
    }

    /**
     * Reads order, type, the three parcelable responses and then the gifting list, in that
     * sequence, so any data written for it must follow the same sequence. The big-bang list and
     * the pre-2-cart module are not read and stay null.
     */
    protected Modules(Parcel in) {
        this.order = in.readInt();
        this.type = in.readInt();
        this.activatedBundlesModuleResponse = in.readParcelable(ActivatedBundlesModuleResponse.class.getClassLoader());
        this.activeBelreLinOffersModuleResponse = in.readParcelable(ActiveBelreLinOffersModuleResponse.class.getClassLoader());
        this.activeOffersModuleResponse = in.readParcelable(ActiveOffersModuleResponse.class.getClassLoader());
        // readList appends into an existing list, so an empty one is created first. The gifting
        // list is therefore never null after unparceling, even if no items were written.
        this.giftingModuleResponseList = new ArrayList<>();
        in.readList(this.giftingModuleResponseList, GiftingModuleResponse.class.getClassLoader());
    }

    /**
     * Rebuilds entries through the protected Parcel constructor. newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<Modules> CREATOR = new Parcelable.Creator<Modules>() {
        @Override
        public Modules createFromParcel(Parcel source) {
            return new Modules(source);
        }

        @Override
        public Modules[] newArray(int size) {
            return new Modules[size];
        }
    };
}
