/*
 * Shows a selectable list of SportProjectList entries, in which each entry's visible flag doubles
 * as its checked state, and reads the selection back as codes or names. The entry named 其它 gets a
 * layout with an EditText, and typing in it writes the text into that entry's name. A click sets
 * the flags either as a single choice or as a multiple choice capped at three, then notifies the
 * adapter so every row redraws its check image. getCheckedId, getNewCheckedId and getCheckName
 * scan the same flags, and two of them also read the last bound EditText.
 */
package com.obdeno.childrenpalace.adapter.sport;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdeno.childrenpalace.R;
import com.obdeno.childrenpalace.model.SportProjectList;
import com.obdeno.childrenpalace.util.AbStrUtil;
import com.obdeno.childrenpalace.view.CustomToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SportTypeSiteAdapter extends BaseAdapter{
	 private Context mContext;
	 /**
	  * True means single choice. Only the constructor sets it.
	  */
	 private boolean isRadio=true;//是否是单选
	private LayoutInflater mLayoutInflater;
	private List<SportProjectList> codemxList;
	public SportTypeSiteAdapter(Context context,List<SportProjectList> codemxList,boolean isRadio){
		this.mContext=context;
		this.codemxList=codemxList;
		this.isRadio=isRadio;
		mLayoutInflater=LayoutInflater.from(mContext);
	}
	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return codemxList==null?0:codemxList.size();
	}

	@Override
	public Object getItem(int arg0) {
		// This returns null and getItemId returns 0 for every position, so callers must read
		// entries from the list they passed in.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}
	/**
	 * The EditText of the most recently bound 其它 row. getCheckedId and getCheckName read its text,
	 * and it stays null until such a row is bound.
	 */
	EditText otherE; 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v;
		// convertView is ignored: every call inflates a fresh view with no parent, and the 其它
		// layout is chosen by the entry's current name.
		if(codemxList.get(position).prosetName.equals("其它")){
			v= mLayoutInflater.inflate(R.layout.sport_item_type_pop_other, null);
			v.setTag("other");
			otherE=(EditText)v.findViewById(R.id.content);
			// This branch runs only when the name is 其它, so the box always starts empty.
			otherE.setText(codemxList.get(position).prosetName.equals("其它")?"":codemxList.get(position).prosetName);
			otherE.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
					// Empty text is skipped, so clearing the box leaves the last non-empty name in
					// the entry.
					if(!AbStrUtil.isEmpty(""+s)){
					codemxList.get(position).setProsetName(""+s);}
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}
			});
			TextView name = (TextView) v.findViewById(R.id.name);
			name.setText("其它");
		}else{
			v = mLayoutInflater.inflate(R.layout.sport_item_type_site, null);
			TextView name = (TextView) v.findViewById(R.id.name);
			name.setText(codemxList.get(position).prosetName);
		}
		
		// The check image shows the selected drawable when the entry's visible flag is true.
		ImageView checkI=(ImageView)v.findViewById(R.id.check);
		if(codemxList.get(position).isVisible()){
			checkI.setBackgroundResource(R.drawable.sport_type_site_check);
		}else{
			checkI.setBackgroundResource(R.drawable.sport_type_site);
		}
		
		v.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				// In single choice the clicked entry becomes the only flag set, even if it was
				// already set, so a click never clears the selection.
				if(isRadio){//单选
				for(int i=0;i<codemxList.size();i++){
					if(i==position){
						codemxList.get(i).setVisible(true);
					}else{
						codemxList.get(i).setVisible(false);	
					}
					
				}}else{
					// The count starts at 1 and adds one per checked entry. With two checked it
					// reaches 3, so the click toggles and up to three end up checked. With three
					// checked it reaches 4, so only unchecking the clicked entry is allowed.
					int choseSize=1;
				
					for(int i=0;i<codemxList.size();i++){
					
						if(codemxList.get(i).isVisible()){
							choseSize++;
						}
					}
					if(choseSize>3){
						if(codemxList.get(position).isVisible()){
							codemxList.get(position).setVisible(!codemxList.get(position).isVisible());	
						}else{
							// Selecting a further entry past the cap shows a toast and leaves
							// every flag unchanged.
							CustomToast.getInstance(mContext).showToast("不能再选择更多了");
						}

					}else{
						codemxList.get(position).setVisible(codemxList.get(position).isVisible()?false:true);
					}
				}
				// Redrawing every row keeps all check images in step, for example after single
				// choice clears other entries.
				notifyDataSetChanged();
			}
		});
		return v;
	}
	
	

	/** 选中项目的代码，每个代码用单引号括起**/
	public List<String> getCheckedId(){
		  // Returns null for a null list. Checked entries with a null or empty code are skipped.
		  // For example, checked codes A and B give "'A'" and "'B'". If the EditText holds text,
		  // the last list entry's code is added as well, whether or not that entry is checked.
		  if (this.codemxList == null) {
			    return null;
			  }
			  List<String> codelist = new ArrayList();
			  for (SportProjectList codemxEntity : this.codemxList) {
			    if (codemxEntity.isVisible()){ 
			    	if(codemxEntity.prosetCode!=null && !TextUtils.isEmpty(codemxEntity.prosetCode))
			    	     codelist.add("'"+codemxEntity.prosetCode+"'");
			    }
			  }
			  if(otherE!=null && !TextUtils.isEmpty(otherE.getText().toString())){
				  codelist.add("'"+codemxList.get(codemxList.size()-1).prosetCode+"'");
			  }
			  return codelist;
	}
	/**
	 * The loop overwrites on each match, so this returns the code of the last checked entry that
	 * has a non-empty code, or "" when there is none. In single-choice mode that is the one
	 * selected entry.
	 */
	public String getNewCheckedId(){
		  if (this.codemxList == null) {
			    return null;
			  }
		  String checkedCode ="";
			  for (SportProjectList codemxEntity : this.codemxList) {
			    if (codemxEntity.isVisible()){ 
			    	if(codemxEntity.prosetCode!=null && !TextUtils.isEmpty(codemxEntity.prosetCode))
			    	   checkedCode=codemxEntity.prosetCode;
			    }
			  }
			  return checkedCode;
	}
	
	 /**选中的name以,分开**/
	public String getCheckName(){
		  // Joins the names of checked entries that have a non-empty code, leaving out one still
		  // named 其它. It then appends any EditText text whether or not that entry is checked:
		  // checked X and Y plus typed Z give "X,Y,Z".
		  if (this.codemxList == null) {
			    return null;
			  }
		  StringBuffer sb=new StringBuffer();
			  for (SportProjectList codemxEntity : this.codemxList) {
			    if (codemxEntity.isVisible()){ 
			    	if(codemxEntity.prosetCode!=null && !TextUtils.isEmpty(codemxEntity.prosetCode)){
			    		if(!codemxEntity.prosetName.equals("其它")){
			    		if(sb.length()==0){
			    		sb.append(codemxEntity.prosetName);
			    		}else{
			    			sb.append(","+codemxEntity.prosetName);
			    	}}}
			    }
			  }
			  if(otherE!=null && !TextUtils.isEmpty(otherE.getText().toString())){
				  if(sb.length()==0){
						 sb.append(otherE.getText().toString());
					 }else{
						 sb.append(","+otherE.getText().toString());
					 }
			  }
			  
			  return sb.toString();
	}

}
