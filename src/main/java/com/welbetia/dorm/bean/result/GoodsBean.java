package com.welbetia.dorm.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 收银台商品, num 为购物车中的数量
 */
public class GoodsBean implements Parcelable {

    /**
     * rid is a long here but an int in ShopGoodStocks, so compare as long when matching stock
     * updates.
     */
    @SerializedName("rid")
    private long rid;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private float price;
    @SerializedName("stock")
    private int stock;
    /**
     * num and stockColorResouce have no SerializedName but are still written to the parcel, so
     * they survive a parcel round trip.
     */
    private int num;
    private int stockColorResouce;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order or adding a
     * field in one method but not the other scrambles every field after it.
     */
    protected GoodsBean(Parcel in) {
        rid = in.readLong();
        name = in.readString();
        image = in.readString();
        price = in.readFloat();
        stock = in.readInt();
        num = in.readInt();
        stockColorResouce = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rid);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeFloat(price);
        dest.writeInt(stock);
        dest.writeInt(num);
        dest.writeInt(stockColorResouce);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public long getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public float getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStockColorResouce() {
        return stockColorResouce;
    }

    public void setStockColorResouce(int stockColorResouce) {
        this.stockColorResouce = stockColorResouce;
    }
}
