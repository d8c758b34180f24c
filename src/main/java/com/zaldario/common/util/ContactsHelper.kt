/*
 * Builds ContentValues rows for the contacts provider's data table, one row per kind of contact
 * detail. It then either writes them under a new raw contact or hands them to the system contacts
 * app through an intent. Every builder returns a fresh ContentValues whose MIMETYPE names the data
 * kind, so rows of different kinds can share one list. The phone and address builders share
 * private helpers that differ only in the type constant passed in. Callers collect builder results
 * into an ArrayList, then pass it to addContact for a direct insert, or to addContactInsert or
 * addContactInsertOrEdit so the user confirms it.
 */
package com.zaldario.common.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract

import com.zaldario.common.OriginalContext

import java.io.ByteArrayOutputStream
import java.util.ArrayList

/**
 * 内容提供者添加联系人
 */
object ContactsHelper {


    //姓名
    fun addName(lastName: String, middleName: String, firstName: String): ContentValues? {
        val contentValues = ContentValues()
        //首先向ContentValues中插入类型
        val name = lastName + middleName + firstName
        contentValues.put(ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
        // The display name joins the parts with no separator, so lastName "Li", middleName "" and
        // firstName "Lei" give "LiLei"; the given, family and middle columns below keep the parts
        // apart.
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, firstName)
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, lastName)
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, middleName)
        return contentValues
    }

    //昵称
    fun addNickName(nickName: String?): ContentValues? {
        val contentValues = ContentValues()
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE
        )
        // A null nickName is stored as a null value rather than being skipped, so the row is still
        // created.
        contentValues.put(ContactsContract.CommonDataKinds.Nickname.NAME, nickName)
        return contentValues
    }

    //照片
    fun addBitmap(photoFilePath: String?): ContentValues? {
        val contentValues = ContentValues()
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
        )
        // decodeFile returns null for a missing or unreadable file; the row is then returned
        // without a photo.
        val bitmap: Bitmap = BitmapFactory.decodeFile(photoFilePath) ?: return contentValues  //获取指定路径的图片文件
        // The decoded bitmap is re-encoded as JPEG at quality 100, and those bytes, not the
        // original file bytes, go into the PHOTO blob column.
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)  //压缩图片
        contentValues.put(ContactsContract.CommonDataKinds.Photo.PHOTO, baos.toByteArray()) //添加到ContentValues中
        return contentValues
    }

    //备注
    fun addNote(remark: String?): ContentValues? {
        val contentValues = ContentValues()
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE
        )
        // A null remark still yields a Note row, with its NOTE column set to null.
        contentValues.put(ContactsContract.CommonDataKinds.Note.NOTE, remark)
        return contentValues
    }

    //电话-手机
    fun addMobilePhoneNumber(mobilePhoneNumber: String): ContentValues? {
        // The phone wrappers differ only in the Phone.TYPE constant they pass to addPhoneNumber,
        // and that constant decides the label the contacts app shows beside the number.
        return addPhoneNumber(mobilePhoneNumber, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
    }

    //电话-总机
    fun addHostNumber(hostNumber: String): ContentValues? {
        // TYPE_COMPANY_MAIN marks a company's main switchboard line rather than a personal desk
        // number.
        return addPhoneNumber(hostNumber, ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN)
    }

    //电话-工作
    fun addWorkPhoneNumber(workPhoneNumber: String): ContentValues? {
        // This uses TYPE_WORK, so the number is shown as a work phone.
        return addPhoneNumber(workPhoneNumber, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
    }

    //电话-工作传真
    fun addWorkFaxNumber(workFaxNumber: String): ContentValues? {
        // TYPE_FAX_WORK and TYPE_FAX_HOME (below) are fax types, so contacts apps list these
        // numbers as faxes rather than offering them for voice calls.
        return addPhoneNumber(workFaxNumber, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK)
    }

    //电话-住宅
    fun addHomePhoneNumber(homePhoneNumber: String): ContentValues? {
        return addPhoneNumber(homePhoneNumber, ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
    }

    //电话-住宅传真
    fun addHomeFaxNumber(homeFaxNumber: String): ContentValues? {
        return addPhoneNumber(homeFaxNumber, ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME)
    }

    /**
     * 添加电话
     * @param phoneNumber 电话号码  String
     * @param type 电话类型  int
     * 电话类型已经提供了很多种了，在ContactsContract.CommonDataKinds.Phone中
     * TYPE_HOME ： 住宅
     * TYPE_WORK : 工作
     * TYPE_MOBILE :手机
     * TYPE_FAX_WORK : 工作传真
     * TYPE_FAX_HOME : 住宅传真
     * TYPE_PAGER : 寻呼机
     * TYPE_MAIN : 主要
     * TYPE_COMPANY_MAIN : 单位总机
     * TYPE_OTHER_FAX ： 其它传真
     * TYPE_RADIO : 收音机
     * TYPE_TELEX ： 电话收发机
     * TYPE_TTY_TDD ： 电传打字机
     * TYPE_CAR ： 车载电话
     * TYPE_MMS : 彩信
     * TYPE_ASSISTANT： 助理
     * TYPE_CUSTOM : 自定义
     */
    private fun addPhoneNumber(phoneNumber: String, type: Int): ContentValues? {
        // Only NUMBER and TYPE are written; a type that depends on the LABEL column, such as
        // TYPE_CUSTOM, gets no label text from this helper.
        val contentValues = ContentValues() //首先向ContentValues中插入类型
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )
        contentValues.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
        contentValues.put(ContactsContract.CommonDataKinds.Phone.TYPE, type)
        return contentValues
    }

    //添加公司信息
    fun addCompany(organization: String?, title: String?): ContentValues? {
        val contentValues = ContentValues() //首先向ContentValues中插入类型
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
        )
        // Both organization and title may be null; each then becomes a null column, and the
        // Organization row is still produced.
        contentValues.put(ContactsContract.CommonDataKinds.Organization.COMPANY, organization) //添加公司
        contentValues.put(ContactsContract.CommonDataKinds.Organization.TITLE, title) //添加职位
        return contentValues
    }

    //网站
    fun addWebSite(url: String?): ContentValues? {
        val contentValues = ContentValues() //首先向ContentValues中插入类型
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
        )
        contentValues.put(ContactsContract.CommonDataKinds.Website.URL, url)
        return contentValues
    }

    /**
     * 添加电子邮件地址
     * @param email 邮件
     */
    fun addEmail(email: String?): ContentValues? {
        val contentValues = ContentValues() //首先向ContentValues中插入类型
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
        )
        // Email.DATA is the column that holds the address itself.
        contentValues.put(ContactsContract.CommonDataKinds.Email.DATA, email)
        // The email type is always TYPE_WORK, whatever the caller passes, so every address built
        // here is labelled as a work email.
        contentValues.put(
            ContactsContract.CommonDataKinds.Email.TYPE,
            ContactsContract.CommonDataKinds.Email.TYPE_WORK
        )
        return contentValues
    }

    //地址-其他
    fun addOtherAddress(
        addressCountry: String,
        addressState: String,
        addressCity: String,
        addressStreet: String,
        addressPostalCode: String
    ): ContentValues? {
        // The three address wrappers differ only in the StructuredPostal.TYPE constant passed to
        // addAddress: other, home or work.
        return addAddress(
            addressCountry,
            addressState,
            addressCity,
            addressStreet,
            addressPostalCode,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER
        )
    }

    //地址-住宅
    fun addHomeAddress(
        homeAddressCountry: String,
        homeAddressState: String,
        homeAddressCity: String,
        homeAddressStreet: String,
        homeAddressPostalCode: String
    ): ContentValues? {
        return addAddress(
            homeAddressCountry,
            homeAddressState,
            homeAddressCity,
            homeAddressStreet,
            homeAddressPostalCode,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME
        )
    }

    //地址-工作
    fun addWorkAddress(
        workAddressCountry: String,
        workAddressState: String,
        workAddressCity: String,
        workAddressStreet: String,
        workAddressPostalCode: String
    ): ContentValues? {
        return addAddress(
            workAddressCountry,
            workAddressState,
            workAddressCity,
            workAddressStreet,
            workAddressPostalCode,
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK
        )
    }

    /**
     * 添加地址
     */
    private fun addAddress(
        country: String?,
        region: String?,
        city: String?,
        street: String?,
        addressPostalCode: String?,
        type: Int
    ): ContentValues? {
        val contentValues = ContentValues() //首先向ContentValues中插入类型
        contentValues.put(
            ContactsContract.Contacts.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
        )
        // The formatted address is plain concatenation with no separators and no postcode: country
        // "China", region "Guangdong", city "Shenzhen" and street "Nanshan Rd 1" give
        // "ChinaGuangdongShenzhenNanshan Rd 1".
        contentValues.put(
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
            country + region + city + street
        )
        contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, country)
        contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.REGION, region)
        contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.CITY, city)
        contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.STREET, street)
        contentValues.put(
            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE,
            addressPostalCode
        )
        // TYPE is written last, but column order in ContentValues does not matter to the provider.
        contentValues.put(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, type)
        return contentValues
    }


    //添加联系人
    fun addContact(values: ArrayList<ContentValues>) {
        // Inserting an empty row into RawContacts creates a raw contact with no account columns
        // set; the provider returns its URI, and the last path segment of that URI is the new id.
        val contentValues = ContentValues()
        //首先向RawContacts.CONTENT_URI 添加一个空值，插入一个新的联系人并返回联系人id
        val uri =
            OriginalContext.INSTANCE.context?.contentResolver?.insert(ContactsContract.RawContacts.CONTENT_URI, contentValues)
        // If the context or resolver is null, or the insert returns no URI, rawContactId is null,
        // and the safe calls below then insert nothing either.
        val rawContactId = if (uri == null) null else ContentUris.parseId(uri)
        for (childContentValues in values) {
            // RAW_CONTACT_ID is written into the caller's own ContentValues objects, so the list
            // passed in carries this id afterwards if it is reused.
            childContentValues?.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId)
            // Each row is a separate provider insert, not a batch, so a failure partway leaves the
            // raw contact and the earlier rows in place; these writes need the WRITE_CONTACTS
            // permission.
            OriginalContext.INSTANCE.context?.contentResolver?.insert(ContactsContract.Data.CONTENT_URI, childContentValues)
        }
    }

    /**
     * ACTION_INSERT on Contacts.CONTENT_URI opens the contacts app's new-contact editor, prefilled
     * from the name and from the rows built above; nothing is saved until the user confirms, and
     * these rows need no RAW_CONTACT_ID.
     */
    fun addContactInsert(mActivity: Activity, name: String?, values: ArrayList<ContentValues>?) {
        //创建一个intent对象，此intent是android系统提供的，包含在系统api中，所以，我们只需要知道他的行为android.intent.action.INSERT 即可
        val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
        // A null name leaves the editor's name field empty, while a StructuredName row in values
        // can still supply one.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
        //传递Contentvalues数据
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, values)
        //开启intent，跳转结束
        mActivity.startActivity(intent)
    }

    /**
     * ACTION_INSERT_OR_EDIT first lets the user choose between an existing contact and a new one,
     * then merges the name and data rows into that contact.
     */
    fun addContactInsertOrEdit(mActivity: Activity, name: String?, values: ArrayList<ContentValues>?) {
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
        // This action is addressed by MIME type rather than by a data URI; if no installed app
        // handles it, startActivity throws ActivityNotFoundException.
        intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, values)
        mActivity.startActivity(intent)
    }
}
