package com.obredor.network.messages.cu.common.database;

/**
 * Interface used to implement change database table to model and vice versa
 *
 * @param <T> is the Model
 */
public interface DatabaseTable<T> {

    //region METHODS

    /**
     * Method used to convert database table model to model
     *
     * @return model
     */
    public T toModel();

    /**
     * Method used to convert model to database table model
     *
     * @param model is the model
     */
    public void fromModel(T model);

    //endregion
}
