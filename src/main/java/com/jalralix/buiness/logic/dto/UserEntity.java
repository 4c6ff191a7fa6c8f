/*
 * Holds one user's login and profile data as string fields and can be serialized. Most setters
 * store the value and then call a single registered Observer, passing a null Observable and the
 * field's name as the argument, so a listener can tell which property changed. Some setters skip
 * that call. The observer field is transient, so a deserialized copy reports nothing until
 * setPropertyChangedObserver is called again. Three helpers derive results from stored data:
 * whether the user is male, whether a last synced device id is set, and an enterprise id parsed
 * from a device id string.
 */
package com.jalralix.buiness.logic.dto;

import com.eva.epc.common.log4j.LoggerFactory;
import com.eva.epc.common.util.CommonUtils;

import java.io.Serializable;
import java.util.Observer;

/**
 * 用户登录信息
 */

public class UserEntity implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances be read back after compatible field
     * changes. Changing it makes earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8134910720460186455L;

    /**
     * Most setters call this observer. It is transient, so it is not written during serialization
     * and is null after deserialization. While it is null, setters only store values.
     */
    protected transient Observer propertyChangedObserver = null;

    // 性别
    public static final String SEX_MAN = "1";
    /**
     * isMan compares user_sex against SEX_MAN only. Any other value counts as not male, including
     * SEX_WOMAN, null or an unexpected code.
     */
    public static final String SEX_WOMAN = "0";

    // 用户ID.
    private String user_id;
    // 用户email.
    private String user_mail;
    // 密码
    private String user_psw;
    // 设备型号
    private String device_type;
    // 昵称
    private String nickname;
    // IP
    private String register_ip;
    // 注册时间
    private String register_time;
    // 最后一次登录时间
    private String latest_login_time;
    // 最后一次登录IP
    private String latest_login_ip;
    /**
     * Unlike parent_id below, this field's setter reports its change under the key
     * "user_avatar_file_name".
     */
    private String user_avatar_file_name;
    // 0：女，1：男
    private String user_sex;
    // 诞生日
    private String birthdate;
    // 0：普通，1：vip
    private String user_status;
    // 身高
    private String user_height;
    // 体重
    private String user_weight;
    // 用户种类 0-走步，1-其他
    private String user_type;
    // 步卡转换比例设置
    private String play_calory;
    // 长时间未动的提醒的开启时间和结束时间
    private String long_sit_time;
    // 是否对长时间坐着的情况进行提醒 1：提醒，0：不提醒
    private String long_sit;
    // 最后一次同步的设备ID
    private String last_sync_device_id;

    private String elatest_notice_title;
    private String elatest_notice_content_url;

    // 儿童账号对应的父亲账号
    private String parent_id;

    // 旧密码
    private String old_psw;

    // what's up 个性签名留言
    private String what_s_up;

    //　闹钟是否有更新ON OFF
    private String alarm_update;
    //　目标是否有更新ON OFF
    private String goal_update;
    //　长坐是否有更新ON OFF
    private String long_sit_update;


    private String eranking_1_file_name;
    private String eranking_2_file_name;
    private String eranking_3_file_name;
    private String eranking_4_file_name;

    /**eid*/
    private String eid;
    /**门户URL*/
    private String eportal_url;
    /**用户名*/
    private String ename;
    /**门户名*/
    private String efull_name;
    /**
     * Stored as one string rather than a list of Alarm objects. Nothing here parses it, so its
     * format is whatever the caller supplies.
     */
    private String alarm_list;
    private String enable_sync_log;
    private String esplash_screen_file_name;
    private String eportal_logo_file_name;


    /**last_sync_device_id2（从设备id激活时使用） */
    private String last_sync_device_id2;
    /**GPS信息—经度*/
    private String longitude;
    /**GPS信息—纬度*/
    private String latitude;

    public String getLongitude() {
        return longitude;
    }

    /**
     * Longitude and latitude setters only store the value, so GPS changes never reach the
     * observer.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    /**
     * Holds one observer at a time, and a new call replaces the earlier one. Passing null turns
     * notifications off. Setters call update synchronously on the caller's thread.
     */
    public void setPropertyChangedObserver(Observer propertyChangedObserver) {
        this.propertyChangedObserver = propertyChangedObserver;
    }

    public String getUser_mail() {
        return user_mail;
    }

    public void setUser_mail(String user_mail) {
        // The value is assigned before the observer runs, so a listener that calls getUser_mail()
        // inside update sees the new value. The call happens even when the value is unchanged.
        this.user_mail = user_mail;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_mail");
        }
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "device_type");
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        // The key string passed to update is written by hand in each setter. A listener that keys
        // on "nickname" depends on this literal matching, and it is not tied to the field by the
        // compiler.
        this.nickname = nickname;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "nickname");
        }
    }

    public String getRegister_ip() {
        return register_ip;
    }

    public void setRegister_ip(String register_ip) {
        this.register_ip = register_ip;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "register_ip");
        }
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "register_time");
        }
    }

    public String getLatest_login_time() {
        return latest_login_time;
    }

    public void setLatest_login_time(String latest_login_time) {
        this.latest_login_time = latest_login_time;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "latest_login_time");
        }
    }

    public String getGoal_update() {
        return goal_update;
    }

    /**
     * This setter makes no observer call. Changes to goal_update, user_type, long_sit_update,
     * alarm_update and what_s_up therefore go unreported.
     */
    public void setGoal_update(String goal_update) {
        this.goal_update = goal_update;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getLong_sit_update() {
        return long_sit_update;
    }

    public void setLong_sit_update(String long_sit_update) {
        this.long_sit_update = long_sit_update;
    }

    public String getAlarm_update() {
        return alarm_update;
    }

    public void setAlarm_update(String alarm_update) {
        this.alarm_update = alarm_update;
    }

    public String getWhat_s_up() {
        return what_s_up;
    }

    public void setWhat_s_up(String what_s_up) {
        this.what_s_up = what_s_up;
    }

    public String getLatest_login_ip() {
        return latest_login_ip;
    }

    public void setLatest_login_ip(String latest_login_ip) {
        this.latest_login_ip = latest_login_ip;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "latest_login_ip");
        }
    }

    public String getUser_avatar_file_name() {
        return user_avatar_file_name;
    }

    public void setUser_avatar_file_name(String user_avatar_file_name) {
        this.user_avatar_file_name = user_avatar_file_name;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_avatar_file_name");
        }
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_sex");
        }
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_status");
        }
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_id");
        }
    }

    public String getUser_psw() {
        return user_psw;
    }

    public void setUser_psw(String user_psw) {
        // The update argument is only the key "user_psw". A listener that needs the password must
        // read it back through the getter.
        this.user_psw = user_psw;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_psw");
        }
    }

    public String getUser_height() {
        return user_height;
    }

    public void setUser_height(String user_height) {
        this.user_height = user_height;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_height");
        }
    }

    public String getUser_weight() {
        return user_weight;
    }

    public void setUser_weight(String user_weight) {
        this.user_weight = user_weight;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "user_weight");
        }
    }

    public String getPlay_calory() {
        return play_calory;
    }

    public void setPlay_calory(String play_calory) {
        this.play_calory = play_calory;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "play_calory");
        }
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        // No format check is done: any string, including null or empty, is stored and then
        // reported.
        this.birthdate = birthdate;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "birthdate");
        }
    }

    public String getAlarm_list() {
        return alarm_list;
    }

    public void setAlarm_list(String alarm_list) {
        this.alarm_list = alarm_list;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "alarm_list");
        }
    }

    public String getLong_sit_time() {
        return long_sit_time;
    }

    public void setLong_sit_time(String long_sit_time) {
        this.long_sit_time = long_sit_time;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "long_sit_time");
        }
    }

    public String getLong_sit() {
        return long_sit;
    }

    public void setLong_sit(String long_sit) {
        this.long_sit = long_sit;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "long_sit");
        }
    }

    public String getEnable_sync_log() {
        return enable_sync_log;
    }

    public void setEnable_sync_log(String enable_sync_log) {
        this.enable_sync_log = enable_sync_log;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "enable_sync_log");
        }
    }

    public String getLast_sync_device_id() {
        return last_sync_device_id;
    }

    public void setLast_sync_device_id(String last_sync_device_id) {
        // isBLEBounded also reads this field, so storing an empty value makes that method return
        // false from then on.
        this.last_sync_device_id = last_sync_device_id;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "last_sync_device_id");
        }
    }


    public String getParent_id() {
        return parent_id;
    }

    /**
     * This setter stores parent_id without notifying the observer.
     */
    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getOld_psw() {
        return old_psw;
    }

    public void setOld_psw(String old_psw) {
        // The old password uses the same notifying path as user_psw, under its own key "old_psw".
        this.old_psw = old_psw;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "old_psw");
        }
    }

    public String getEranking_1_file_name() {
        return eranking_1_file_name;
    }

    public void setEranking_1_file_name(String eranking_1_file_name) {
        // The four eranking file name fields are independent. Each setter reports only its own
        // key, so setting all four produces four separate update calls.
        this.eranking_1_file_name = eranking_1_file_name;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eranking_1_file_name");
        }
    }

    public String getEranking_2_file_name() {
        return eranking_2_file_name;
    }

    public void setEranking_2_file_name(String eranking_2_file_name) {
        this.eranking_2_file_name = eranking_2_file_name;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eranking_2_file_name");
        }
    }

    public String getEranking_3_file_name() {
        return eranking_3_file_name;
    }

    public void setEranking_3_file_name(String eranking_3_file_name) {
        this.eranking_3_file_name = eranking_3_file_name;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eranking_3_file_name");
        }
    }

    public String getEranking_4_file_name() {
        return eranking_4_file_name;
    }

    public void setEranking_4_file_name(String eranking_4_file_name) {
        this.eranking_4_file_name = eranking_4_file_name;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eranking_4_file_name");
        }
    }

    
    public String getEportal_url() {
		return eportal_url;
	}

	
	public void setEportal_url(String eportal_url) {
		// The e-prefixed fields, such as eportal_url, eid, efull_name and ename, each notify under
		// their own exact field name.
		this.eportal_url = eportal_url;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eportal_url");
        }
	}

	
	public String getEid() {
		return eid;
	}

	
	public void setEid(String eid) {
		this.eid = eid;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eid");
        }
	}

	public String getEfull_name() {
		return efull_name;
	}

	
	public void setEfull_name(String efull_name) {
		this.efull_name = efull_name;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "efull_name");
        }
	}

	
	public String getEname() {
		return ename;
	}

	
	public void setEname(String ename) {
		this.ename = ename;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "ename");
        }
	}

	public String getEportal_logo_file_name() {
		return eportal_logo_file_name;
	}

	
	public void setEportal_logo_file_name(String eportal_logo_file_name) {
		this.eportal_logo_file_name = eportal_logo_file_name;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "eportal_logo_file_name");
        }
	}

	
	public String getEsplash_screen_file_name() {
		return esplash_screen_file_name;
	}

	
	public void setEsplash_screen_file_name(String esplash_screen_file_name) {
		this.esplash_screen_file_name = esplash_screen_file_name;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "esplash_screen_file_name");
        }
	}

	
	public String getElatest_notice_title() {
		return elatest_notice_title;
	}

	
	public void setElatest_notice_title(String elatest_notice_title) {
		this.elatest_notice_title = elatest_notice_title;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "elatest_notice_title");
        }
	}

	
	public String getElatest_notice_content_url() {
		return elatest_notice_content_url;
	}

	
	public void setElatest_notice_content_url(String elatest_notice_content_url) {
		this.elatest_notice_content_url = elatest_notice_content_url;
		if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "elatest_notice_content_url");
        }
	}
	
	
	
	public String getLast_sync_device_id2() {
        return last_sync_device_id2;
    }

    /**
     * last_sync_device_id2 is separate from last_sync_device_id, so setting it does not change
     * what isBLEBounded returns.
     */
    public void setLast_sync_device_id2(String last_sync_device_id2) {
        this.last_sync_device_id2 = last_sync_device_id2;
        if (propertyChangedObserver != null) {
            propertyChangedObserver.update(null, "last_sync_device_id2");
        }
    }
    
    public boolean isMan() {
        // Calling equals on the constant makes a null user_sex return false instead of throwing.
        return SEX_MAN.equals(user_sex);
    }
    
    public boolean isBLEBounded(){
        // The result depends only on last_sync_device_id. It is true for any value that
        // CommonUtils.isStringEmpty does not treat as empty.
        if(CommonUtils.isStringEmpty(last_sync_device_id)){
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * 根据DeviceID2判断企业Id
     * @param deviceId2 设备ID2
     * @return 成功：企业ID，失败：null
     */
    public static String getEntIdFromDeviceID2(String deviceId2){
        // Stays null unless parsing succeeds, so null input and every caught failure both produce
        // null.
        String ent_id = null;
        try {
            // With null input, both the parse and the log call are skipped.
            if(deviceId2 != null){
                // Only the first six characters are read, as hexadecimal, and then written out in
                // decimal. For example, "00012Fabcd" takes "00012F", which is 0x12F = 303, giving
                // "303". Six hex digits reach at most 16777215, well within long. A leading sign
                // is accepted by parseLong, so "-0001F" gives "-31". Input shorter than six
                // characters throws StringIndexOutOfBoundsException, and non-hex text throws
                // NumberFormatException; both are caught below.
                long param = Long.parseLong(deviceId2.substring(0, 6), 16);
                ent_id = String.valueOf(param);
            }
        } catch(Exception ex) {
            // Errors are logged and not rethrown, so callers must test for null rather than catch
            // an exception.
            LoggerFactory.getLog().error(ex);
        }
        return ent_id;
    }

}
