/*
 * Fills one file line of a print order. It picks an icon from the type of the file name, or loads
 * a thumbnail when the file is an image. It then shows the name, the formatted price, the
 * print-type text and the quantity.
 */
package com.welbetia.dorm.module.print.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.welbetia.dorm.R;
import com.welbetia.dorm.module.print.bean.FileType;
import com.welbetia.dorm.module.print.bean.PrintOrderItem;
import com.welbetia.dorm.ui.adapter.recycler.QuickViewHolder;
import com.welbetia.dorm.ui.adapter.recycler.ViewHelper;
import com.welbetia.dorm.utilty.ImageUtil;
import com.welbetia.dorm.utilty.StringHelper;

public class PrintOrderGoodViewHolder extends QuickViewHolder<PrintOrderItem.OrderDetailsEntity> {
    public PrintOrderGoodViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void updateView(ViewHelper helper, PrintOrderItem.OrderDetailsEntity data) {
        FileType type = FileType.getFileType(data.getFname());
        // -1 means the image view is filled by loading the thumbnail instead
        int imageRes = -1;
        ImageView imageView = helper.getView(R.id.iv_order_item_image);
        switch (type) {
            case DOC:
                imageRes = R.drawable.img_print_word_120;
                break;
            case PDF:
                imageRes = R.drawable.img_print_pdf_120;
                break;
            // Image files get their thumbnail loaded from the URL, with the jpg icon passed as the
            // fallback resource. imageRes stays -1, so the later setImageResource call is skipped
            // and cannot replace the loaded picture.
            case IMAGE:
                ImageUtil.displayImage(data.getThumbnailUrl(), imageView,
                        R.drawable.img_print_jpg_120);
                break;
            case PPT:
                imageRes = R.drawable.img_print_ppt_120;
                break;
            // Any other type, including an unrecognized extension, falls back to the Word icon.
            default:
                imageRes = R.drawable.img_print_word_120;
        }
        if(imageRes != -1) helper.setImageResource(R.id.iv_order_item_image,imageRes);
        helper.setText(R.id.tv_order_item_good_name, data.getFname())
                .setText(R.id.tv_order_item_good_price, StringHelper.lsAmount(data.getPrice()))
                .setText(R.id.tv_order_item_good_desc, data.getPrintTypeStr())
                .setText(R.id.tv_order_item_good_quantity, String.format("x%d", data.getQuantity()));
    }
}
