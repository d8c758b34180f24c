/*
 * Feeds a RecyclerView from a list of AdressCompanyListBean rows, choosing one of four row layouts
 * from each bean's count code. setNewData swaps the list and rebinds every row in full. notifyItem
 * swaps the list and sends the "address_check" payload, so only check icons and related state are
 * redrawn. Row taps go to an OnItemClickListener set from outside, while a department row's
 * drill-down area calls openNextDepart on the fragment given to setCurFragment. Every holder reads
 * the shared mData field by adapter position, so the list handed in must stay in step with what
 * the RecyclerView was last told.
 */
package com.zaldario.business.infinite.libray.connect.adress;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.business.infinite.libray.connect.adress.bean.DeptListByParentBean;
import com.zaldario.business.infinite.libray.connect.adress.bean.RoleBean;
import com.zaldario.business.infinite.libray.connect.interfaces.OnItemClickListener;
import com.zaldario.business.infinite.libray.connect.search.SearchBean;
import com.zaldario.common.net.Net;
import com.zaldario.ui.circleimage.CircleTxtImageView;

import java.util.ArrayList;
import java.util.List;

public class AddressCompanyOrganizationNewAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate row layouts and to resolve the main color; it must be set before any view
     * holder is created.
     */
    Context context;


    /**
     * Optional; while it is null, taps on a department's drill-down area do nothing.
     */
    CompanyOrganizationFragment companyOrganizationFragment;





    /**
     * View type codes match the bean count values that getItemViewType tests, so a count of 2
     * gives TYPE_ROLE and a count of 1 gives TYPE_PERSON.
     */
    private final int TYPE_SELECT_ALL = -1;
    private final int TYPE_BUMEN = 0;
    private final int TYPE_ROLE = 2;
    private final int TYPE_PERSON = 1;


    public AddressCompanyOrganizationNewAdapter(Context context) {
        this.context = context;

    }


    @Override
    public int getItemViewType(int position) {
        // The count field decides the row kind; any value other than -1, 0, 1 or 2 falls through
        // to the department layout. For example, a count of 5 gives TYPE_BUMEN.
        AdressCompanyListBean bean = mData.get(position);
        if (bean.getCount() == -1) {
            return TYPE_SELECT_ALL;
        } else if (bean.getCount() == 0) {
            return TYPE_BUMEN;
        } else if (bean.getCount() == 2) {
            return TYPE_ROLE;
        } else if (bean.getCount() == 1) {
            return TYPE_PERSON;
        }
        return TYPE_BUMEN;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the RecyclerView can be attached before any data is
        // set.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type code maps to its own layout and holder, and an unknown code builds a
        // department row, matching the fallback in getItemViewType.
        if (viewType == TYPE_SELECT_ALL) {
            return new QuanXuanViewHolder(getItemView(R.layout.item_adress_company_select_all, parent));
        } else if (viewType == TYPE_BUMEN) {
            return new BumenViewHolder(getItemView(R.layout.item_adress_company_bumen, parent));
        } else if (viewType == TYPE_ROLE) {
            return new RoleViewHolder(getItemView(R.layout.item_adress_company_role, parent));
        } else if (viewType == TYPE_PERSON) {
            return new BumenPersonViewHolder(getItemView(R.layout.item_adress_company_bumen_person, parent));
        }
        return new BumenViewHolder(getItemView(R.layout.item_adress_company_bumen, parent));
    }

    private View getItemView(int id, ViewGroup parent) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params on the
        // row without adding it, which RecyclerView requires.
        return LayoutInflater.from(context).inflate(id, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full bind: each holder type draws its whole row from mData at this position and installs
        // its click handlers.
        if (holder instanceof QuanXuanViewHolder) {
            ((QuanXuanViewHolder) holder).setData(holder, position);
        } else if (holder instanceof BumenViewHolder) {
            ((BumenViewHolder) holder).setData(holder, position);
        } else if (holder instanceof BumenPersonViewHolder) {
            ((BumenPersonViewHolder) holder).setData(holder, position);
        } else if (holder instanceof RoleViewHolder) {
            ((RoleViewHolder) holder).setData(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // With no payload the superclass runs the two-argument bind, which is a full redraw.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the "address_check" payload triggers a partial refresh, and it leaves names,
            // avatars and click listeners as they are. Role rows have no updateCheck, so they do
            // not change on this payload, and a payload with any other value binds nothing.
            if ("address_check".equals(payloads.get(0))) {

                if (holder instanceof QuanXuanViewHolder) {
                    ((QuanXuanViewHolder) holder).updateCheck(holder, position);
                } else if (holder instanceof BumenViewHolder) {
                    ((BumenViewHolder) holder).updateCheck(holder, position);
                } else if (holder instanceof BumenPersonViewHolder) {
                    ((BumenPersonViewHolder) holder).updateCheck(holder, position);
                }
            }
        }
    }

    public void setCurFragment(CompanyOrganizationFragment fragment) {
        this.companyOrganizationFragment = fragment;
    }

    ArrayList<AdressCompanyListBean> mData;

    /**
     * A null or empty argument is replaced by a new empty list. A non-empty one is stored by
     * reference, so later changes the caller makes to it show through getData and the next bind.
     */
    public void setNewData(ArrayList<AdressCompanyListBean> listBeans) {
        if (listBeans != null && listBeans.size() > 0) {
            mData = listBeans;
        } else {
            mData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void notifyItem(ArrayList<AdressCompanyListBean> listBeans) {
        if (listBeans != null && listBeans.size() > 0) {
            mData = listBeans;
        } else {
            mData = new ArrayList<>();
        }
        // Marks every row in the new list as changed with the check payload, so onBindViewHolder
        // takes the partial path instead of rebinding whole rows.
        notifyItemRangeChanged(0, mData.size(), "address_check");
    }

    class QuanXuanViewHolder extends RecyclerView.ViewHolder {

        public QuanXuanViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {
            // The click listener captures this position at full-bind time, and payload refreshes
            // do not replace it.
            setOnItemClick(holder.itemView, position);

            AdressCompanyListBean bean = mData.get(position);

            ImageView image = holder.itemView.findViewById(R.id.select_all_btn_id);

            // isSelect picks between the pressed and the normal check drawable, and updateCheck
            // repeats the same choice.
            if (bean.isSelect) {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_press);
            } else {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_normal);
            }

            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getName());
        }

        public void updateCheck(RecyclerView.ViewHolder holder, int position) {
            AdressCompanyListBean bean = mData.get(position);

            ImageView image = holder.itemView.findViewById(R.id.select_all_btn_id);

            if (bean.isSelect) {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_press);
            } else {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_normal);
            }

        }

    }

    class BumenViewHolder extends RecyclerView.ViewHolder {

        public BumenViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {
            setOnItemClick(holder.itemView, position);

            AdressCompanyListBean bean = mData.get(position);

            ImageView image = holder.itemView.findViewById(R.id.dept_select_btn_id);

            ImageView image_id = holder.itemView.findViewById(R.id.image_id);

            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getName());

            // Selection changes both the checkbox and the drill-down arrow icon, and updateCheck
            // keeps this pairing.
            if (bean.isSelect) {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_press);
                image_id.setImageResource(R.drawable.z_down_check);
            } else {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_normal);
                image_id.setImageResource(R.drawable.z_down_uncheck);
            }
            LinearLayout ll = holder.itemView.findViewById(R.id.layout_right_id);
            TextView text_down = holder.itemView.findViewById(R.id.text_down_id);
            // A selected department has its drill-down area disabled, so a disabled view delivers
            // no click and the department cannot be opened. Its label is drawn in a translucent
            // color, with alpha 100 of 255.
            if (bean.isSelect) {
                ll.setEnabled(false);
                text_down.setTextColor(Color.argb(100,24,144,255));
            } else {
                ll.setEnabled(true);
                text_down.setTextColor(ContextCompat.getColor(context,com.zaldario.resource.R.color.color_main));
            }

            // The bean is read back from the tag when the layout is clicked, so the callback gets
            // the bean bound most recently rather than one captured in the lambda.
            ll.setTag(bean);
            ll.setOnClickListener(v -> {
                AdressCompanyListBean data = (AdressCompanyListBean) ll.getTag();

                if (companyOrganizationFragment != null) {
                    companyOrganizationFragment.openNextDepart(data);
                }
            });


        }

        /**
         * The checkbox, the arrow icon and the drill-down enabled state are refreshed here.
         */
        public void updateCheck(RecyclerView.ViewHolder holder, int position) {
            AdressCompanyListBean bean = mData.get(position);

            ImageView image = holder.itemView.findViewById(R.id.dept_select_btn_id);
            ImageView image_id = holder.itemView.findViewById(R.id.image_id);
            LinearLayout ll = holder.itemView.findViewById(R.id.layout_right_id);
            TextView text_down = holder.itemView.findViewById(R.id.text_down_id);

            if (bean.isSelect) {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_press);
                image_id.setImageResource(R.drawable.z_down_check);
                ll.setEnabled(false);
                text_down.setTextColor(Color.argb(100,24,144,255));
            } else {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_normal);
                image_id.setImageResource(R.drawable.z_down_uncheck);
                ll.setEnabled(true);
                text_down.setTextColor(ContextCompat.getColor(context,com.zaldario.resource.R.color.color_main));
            }

        }


    }

    class RoleViewHolder extends RecyclerView.ViewHolder {

        public RoleViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {
            // Role rows show only a name and a row click, with no check state.
            setOnItemClick(holder.itemView, position);

            AdressCompanyListBean bean = mData.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getName());

        }

    }


    class BumenPersonViewHolder extends RecyclerView.ViewHolder {

        public BumenPersonViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, int position) {


            AdressCompanyListBean bean = mData.get(position);

            ImageView image = holder.itemView.findViewById(R.id.dept_person_select_btn_id);

            final CircleTxtImageView iv_head = holder.itemView.findViewById(R.id.iv_head);

            // The staff id depends on which bean type sits in object. When the nested user is
            // null, the id stays empty and no avatar is loaded, but isCannotEdit is still called
            // with that empty id.
            String id = "";

            if (bean.object instanceof DeptListByParentBean.Data.Staff) {
                DeptListByParentBean.Data.Staff staff = (DeptListByParentBean.Data.Staff) bean.object;
                if (staff.user!=null) {
                    id = staff.staffId;
                    loadImage(iv_head, staff.user.headPortrait, bean.getName());
                }
            } else if (bean.object instanceof SearchBean.Data) {
                SearchBean.Data data = (SearchBean.Data) bean.object;
                if (data.user!=null) {
                    id = data.id;
                    loadImage(iv_head, data.user.headPortrait, bean.getName());
                }
            } else if (bean.object instanceof RoleBean.Data.Staff) {
                RoleBean.Data.Staff data = (RoleBean.Data.Staff) bean.object;
                id = data.staffId;
                loadImage(iv_head, data.headPortrait, bean.getName());
            }
            // A row that isCannotEdit reports shows the no-edit icon, and both its icon and its
            // row tap are disabled. Editable rows get the click listener again, because a recycled
            // holder may have had it cleared by an earlier bind.
            if (SelectData.Companion.getIns().isCannotEdit(id)) {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_noedit);
                // updateCheck reads this enabled flag to tell non-editable rows apart.
                image.setEnabled(false);
                holder.itemView.setOnClickListener(null);
            } else {
                setOnItemClick(holder.itemView, position);
                image.setEnabled(true);
                if (bean.isSelect) {
                    image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_press);
                } else {

                    image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_normal);

                }
            }


            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getName());
            TextView tv_subtext = holder.itemView.findViewById(R.id.tv_subtext);
            // The job title comes from the same object type checks as above, and resetPosition
            // hides the subtext line when the title is empty.
            if (bean.object instanceof DeptListByParentBean.Data.Staff) {
                DeptListByParentBean.Data.Staff staff = (DeptListByParentBean.Data.Staff) bean.object;
                resetPosition(tv_subtext,staff.position);
            } else if (bean.object instanceof RoleBean.Data.Staff) {
                RoleBean.Data.Staff data = (RoleBean.Data.Staff) bean.object;
                resetPosition(tv_subtext, data.position);
            } else if (bean.object instanceof SearchBean.Data) {
                SearchBean.Data data = (SearchBean.Data) bean.object;
                resetPosition(tv_subtext, data.position);
            }

        }

        private void resetPosition(TextView textView, String position) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one collapses the line
            // with GONE and frees its space.
            if (!TextUtils.isEmpty(position)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(position);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        public void updateCheck(RecyclerView.ViewHolder holder, int position) {
            AdressCompanyListBean bean = mData.get(position);

            ImageView image = holder.itemView.findViewById(R.id.dept_person_select_btn_id);

            // A row bound as not editable keeps its "no edit" icon.
            if (!image.isEnabled()) {
                return;
            }

            if (bean.isSelect) {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_press);
            } else {
                image.setImageResource(com.zaldario.resource.R.drawable.ic_icon_checked_normal);
            }

        }

    }

    private void loadImage(CircleTxtImageView iv_head,String headPortrait,String name) {
        // The avatar URL is the network host, then "file", then the stored portrait path. The name
        // and a text size of 16 are passed with it, for the view to draw text with.
        iv_head.setImageText(Net.Companion.getHOST()+"file"+headPortrait  , name,16.0F);
    }

    public ArrayList<AdressCompanyListBean> getData()
    {
        // Returns the live list, not a copy, so the caller sees the same beans the rows are drawn
        // from.
        return mData;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void setOnItemClick(View view, int position) {

        // The reported position is fixed when the row is bound. If rows move without a full
        // rebind, a tap reports the position from that earlier bind.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(AddressCompanyOrganizationNewAdapter.this, v, position);
            }
        });
    }
}
