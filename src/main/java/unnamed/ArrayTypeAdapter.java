package unnamed;

/**
 * 基本数组类型的适配器。
 *
 *
 * @param <T> Array's type, i.e. byte[] or short[]
 */
public interface ArrayTypeAdapter<T> {


    /**
     * @return 底层数组长度
     */
    int getArrayLength(T array);//数组长度

    /**
     * @return 基本单位大小(以字节为单位)
     */
    int getElementSizeInBytes();


    /**
     * @param len 数组容量，即最大元素数
     * @return 具有指定容量的新数组
     */
    T newArray(int len);//获取数组


    /**
     * @return 用于调试的低层类型的描述
     */
    String getTag();


}
